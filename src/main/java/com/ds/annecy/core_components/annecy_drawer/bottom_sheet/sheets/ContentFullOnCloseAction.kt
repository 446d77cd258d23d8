/*
 * Wraps a close listener as a class; invoking it calls the listener.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal class ContentFullOnCloseAction(val onCloseListener: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseListener()
    }
}
