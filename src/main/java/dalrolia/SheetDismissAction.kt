/*
 * Closes the bottom sheet when invoked as a no-argument callback. The sheet state is collapsed
 * first, then the overlay is hidden.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class SheetDismissAction(
    private val sheetState: AnnecySheetState,
    private val overlayState: OverlayState,
) : () -> Unit {

    override fun invoke() {
        sheetState.collapse()
        overlayState.hide()
    }
}
