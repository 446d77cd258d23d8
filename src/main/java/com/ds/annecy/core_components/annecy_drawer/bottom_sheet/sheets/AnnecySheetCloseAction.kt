/*
 * Turns a close listener into a no-argument function object that passes every call straight to it.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal class AnnecySheetCloseAction(private val onCloseListener:  () -> Unit) : Function0<Unit> {
    override fun invoke() {
        onCloseListener()
    }
}
