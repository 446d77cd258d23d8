/*
 * Collapses the supplied bottom sheet and then hides the blocked-Pix overlay, using the two states
 * passed in at construction.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class BlockedPixSheetCollapseLambda(
    private val sheetState: AnnecySheetState,
    private val blockedPixOverlayState: OverlayState
) : () -> Unit {

    override fun invoke() {
        sheetState.collapse()
        blockedPixOverlayState.hide()
    }
}
