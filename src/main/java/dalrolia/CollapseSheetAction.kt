package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

/**
 * Action to trigger bottom sheet collapse.
 */
internal class CollapseSheetAction(
    private val sheetState: AnnecySheetState
) : Function0<Unit> {
    /**
     * Fits any () -> Unit slot, so it can be passed straight in as a callback.
     */
    override fun invoke() {
        sheetState.collapse()
    }
}
