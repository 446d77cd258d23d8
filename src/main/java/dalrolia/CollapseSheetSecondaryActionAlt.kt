package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * Collapses the sheet, then runs the secondary button action
 */
internal class CollapseSheetSecondaryActionAlt(
    private val sheetState: AnnecySheetState,
    private val onSecondaryButtonClick: () -> Unit
) : () -> Unit {
    /**
     * The sheet is collapsed before the secondary action runs, keeping that order on every click.
     */
    override fun invoke() = run {
        sheetState.collapse()
        onSecondaryButtonClick()
    }
}
