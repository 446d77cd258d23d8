/*
 * Wraps a close callback so invoking this object simply calls it.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal class CloseAction(private val onCloseListener: () -> Unit) : () -> Unit {

    override fun invoke() {
        onCloseListener()
    }
}
