/*
 * Collapses the sheet first and then hides the blocked-Pix overlay, the same two steps in the same
 * order as BlockedPixSheetCollapseLambda.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class BlockedPixSheetHideLambda(
    private val sheetState: AnnecySheetState,
    private val blockedPixOverlayState: OverlayState
) : () -> Unit {

    override fun invoke() {
        sheetState.collapse()
        blockedPixOverlayState.hide()
    }
}
