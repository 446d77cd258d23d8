/*
 * Collapses the sheet and then hides the select-payment overlay. The steps match the blocked-Pix
 * lambdas, but this one acts on a different overlay.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class SheetCollapseHideLambda(
    private val sheetState: AnnecySheetState,
    private val selectPaymentOverlayState: OverlayState
) : () -> Unit {

    override fun invoke() {
        sheetState.collapse()
        selectPaymentOverlayState.hide()
    }
}
