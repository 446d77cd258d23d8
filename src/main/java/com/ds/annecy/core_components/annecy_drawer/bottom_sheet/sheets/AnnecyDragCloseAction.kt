/*
 * Acts on a drag offset: at 200 or more, for example 250, it collapses the sheet state and then
 * calls the close listener. Below 200, for example 150, nothing happens.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal class AnnecyDragCloseAction(
    private val sheetState: AnnecySheetState,
    private val onCloseListener: () -> Unit
) : Function1<Float, Unit> {
    override fun invoke(offset: Float) {
        if (offset >= 200) {
            sheetState.collapse()
            onCloseListener()
        }
    }
}
