/*
 * Packages collapsing the sheet and hiding the blocked Pix overlay as a function object that
 * callers can invoke.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlin.Unit

internal class SheetCollapseOverlayHideAction(
    private val sheetState: AnnecySheetState,
    private val blockedPixOverlayState: OverlayState
) : () -> Unit {
    override fun invoke() {
        collapseSheetAndHide()
    }

    /**
     * Runs both steps in order, sheet collapse before overlay hide, whether called directly or
     * through invoke.
     */
    fun collapseSheetAndHide() {
        sheetState.collapse()
        blockedPixOverlayState.hide()
    }
}
