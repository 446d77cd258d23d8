/*
 * Wraps the close listener in a function object that forwards each invocation to it.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal class GenericErrorCloseAction(
    private val onCloseListener: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onCloseListener()
    }
}
