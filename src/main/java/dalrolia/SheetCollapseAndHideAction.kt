package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

class SheetCollapseAndHideAction(
    private val sheetState: AnnecySheetState,
    private val overlayState: OverlayState,
) : () -> Unit {
    override fun invoke() {
        collapseAndHide()
    }

    /**
     * Every call collapses the sheet first, then hides the overlay; neither step is skipped.
     */
    private fun collapseAndHide() {
        sheetState.collapse()
        overlayState.hide()
    }
}
