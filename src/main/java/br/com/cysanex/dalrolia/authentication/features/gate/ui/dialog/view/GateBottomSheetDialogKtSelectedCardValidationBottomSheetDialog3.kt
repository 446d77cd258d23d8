/*
 * Handles the close action by running the caller's close callback and then collapsing the sheet.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class GateBottomSheetDialogKtSelectedCardValidationBottomSheetDialog3(private val onCloseClick: () -> Unit, private val sheetState: AnnecySheetState) {
    operator fun invoke() {
        // The order here is the reverse of the footer buttons, where collapse comes first.
        onCloseClick()
        sheetState.collapse()
    }
}
