package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * Collapses the sheet, then runs the primary button action
 */
internal class CollapseSheetPrimaryActionAlt(
    private val sheetState: AnnecySheetState,
    private val onPrimaryButtonClick: () -> Unit
) : () -> Unit {
    /**
     * The sheet is collapsed before the primary action runs, keeping that order on every click.
     */
    override fun invoke() = run {
        sheetState.collapse()
        onPrimaryButtonClick()
    }
}
