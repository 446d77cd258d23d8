/*
 * No-argument action that closes a sheet in two steps: it collapses the sheet state first and then
 * hides the overlay that contains it.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

private class SheetCollapseHideAction(
    private val sheetState: AnnecySheetState,
    private val overlayState: OverlayState,
) : () -> Unit {
    override fun invoke() {
        sheetState.collapse()
        overlayState.hide()
    }
}
