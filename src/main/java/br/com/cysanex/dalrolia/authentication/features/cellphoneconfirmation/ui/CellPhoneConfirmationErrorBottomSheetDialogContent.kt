/*
 * A composable function object that renders Footer, with a button that closes the given sheet and
 * then calls onOkClick.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class CellPhoneConfirmationErrorBottomSheetDialogContent(
    private val sheetState: AnnecySheetState,
    private val onOkClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The sheet is collapsed first, so it starts closing before the caller's onOkClick handler
        // runs.
        Footer(
            onClickBtn = {
                sheetState.collapse()
                onOkClick()
            }
        )
    }
}
