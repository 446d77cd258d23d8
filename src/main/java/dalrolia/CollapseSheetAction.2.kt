package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * Lets callers pass the sheet collapse as a plain no-argument callback.
 */
internal class CollapseSheetAction(
    private val sheetState: AnnecySheetState
) : () -> Unit {
    override fun invoke() = sheetState.collapse()
}
