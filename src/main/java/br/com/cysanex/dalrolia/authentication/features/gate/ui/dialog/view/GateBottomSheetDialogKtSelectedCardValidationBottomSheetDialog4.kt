/*
 * Stores every input that SelectedCardValidationBottomSheetDialog needs and renders that dialog
 * when invoked as a composable. The object carries the close callback, both button callbacks, the
 * sheet state and the card model.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model.GateBottomSheetModel
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState

internal class GateBottomSheetDialogKtSelectedCardValidationBottomSheetDialog4(private val onCloseClick: () -> Unit, private val onPrimaryButtonClick: (() -> Unit), private val onSecondaryButtonClick: () -> Unit, private val sheetState: AnnecySheetState, private val selectCard: GateBottomSheetModel) {
    @Composable
    operator fun invoke() {
        // All five stored values are forwarded as they are, so any collapsing of the sheet happens
        // inside the dialog and not here.
        SelectedCardValidationBottomSheetDialog(
            onCloseClick = onCloseClick,
            onPrimaryButtonClick = onPrimaryButtonClick,
            onSecondaryButtonClick = onSecondaryButtonClick,
            sheetState = sheetState,
            selectCard = selectCard
        )
    }
}
