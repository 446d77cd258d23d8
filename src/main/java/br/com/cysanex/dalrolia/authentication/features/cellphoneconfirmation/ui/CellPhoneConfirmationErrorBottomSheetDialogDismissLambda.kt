/*
 * A plain, non-composable function object that only collapses the given sheet state each time it
 * is invoked.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class CellPhoneConfirmationErrorBottomSheetDialogDismissLambda(
    private val sheetState: AnnecySheetState
) : () -> Unit {
    override fun invoke() {
        sheetState.collapse()
    }
}
