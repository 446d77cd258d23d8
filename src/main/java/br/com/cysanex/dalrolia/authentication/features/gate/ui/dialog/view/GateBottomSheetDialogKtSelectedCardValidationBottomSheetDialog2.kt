/*
 * Renders the validation footer and wraps both button callbacks so that each click also collapses
 * the given sheet.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class GateBottomSheetDialogKtSelectedCardValidationBottomSheetDialog2(private val sheetState: AnnecySheetState, private val onPrimaryButtonClick: (() -> Unit), private val onSecondaryButtonClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Each wrapper calls collapse before the caller's handler, so the sheet is asked to close
        // before the handler runs, even if that handler throws.
        SelectedCardValidationFooterContent(
            onPrimaryClick = {
                sheetState.collapse()
                onPrimaryButtonClick()
            },
            onSecondaryClick = {
                sheetState.collapse()
                onSecondaryButtonClick()
            })
    }
}
