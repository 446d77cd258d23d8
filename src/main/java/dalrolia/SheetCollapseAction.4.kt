package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

/**
 * Every call collapses the sheet first, then hides the processing status overlay.
 */
class SheetCollapseAction(
    private val sheetState: AnnecySheetState,
    private val processingStatusOverlayState: OverlayState
) : () -> Unit {
    override fun invoke() {
        sheetState.collapse()
        processingStatusOverlayState.hide()
    }
}
