/*
 * Close action that runs the caller's close listener first and then collapses the given sheet
 * state.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

internal class ContentBasedCloseAction(
    private val onCloseListener: () -> Unit,
    private val sheetState: AnnecySheetState
): () ->  Unit {
    override fun invoke() {
        onCloseListener()
        sheetState.collapse()
    }
}
