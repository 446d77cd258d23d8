/*
 * Dismiss callback that first collapses the given sheet state and then hides the overlay state, in
 * that order.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

private class PhoneSheetDismissLambda(private val sheetState: AnnecySheetState, private val overlayState: OverlayState) : () -> Unit {

    override fun invoke() = dismiss()

    private fun dismiss() {
        sheetState.collapse()
        overlayState.hide()
    }
}
