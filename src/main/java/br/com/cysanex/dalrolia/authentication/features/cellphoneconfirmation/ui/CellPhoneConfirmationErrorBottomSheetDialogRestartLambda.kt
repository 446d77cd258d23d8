/*
 * A composable function object that renders CellPhoneConfirmationErrorBottomSheetDialog. It passes
 * along, unchanged, the sheet state and onOkClick it was built with.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class CellPhoneConfirmationErrorBottomSheetDialogRestartLambda(
    private val sheetState: AnnecySheetState,
    private val onOkClick: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each invocation shows the dialog again with the same stored values.
        CellPhoneConfirmationErrorBottomSheetDialog(
            sheetState = sheetState,
            onOkClick = onOkClick
        )
    }
}
