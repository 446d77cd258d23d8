/*
 * Wraps the action listener in a function object that calls it on each invocation.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal class GenericErrorButtonAction(
    private val onActionLister: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onActionLister()
    }
}
