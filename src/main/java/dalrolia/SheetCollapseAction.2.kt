package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * Callback form of sheetState.collapse(), usable wherever a () -> Unit is expected.
 */
internal class SheetCollapseAction(
    private val sheetState: AnnecySheetState
) : () -> Unit {
    override fun invoke() {
        sheetState.collapse()
    }
}
