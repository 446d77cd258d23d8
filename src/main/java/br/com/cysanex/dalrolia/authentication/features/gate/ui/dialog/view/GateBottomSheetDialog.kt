package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model.GateBottomSheetModel

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Asks the user to confirm the card picked on the gate. Both buttons collapse the sheet before
 * their callback runs; closing runs onCloseClick first.
 */
@Composable
fun SelectedCardValidationBottomSheetDialog(
    onCloseClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    sheetState: AnnecySheetState,
    selectCard: GateBottomSheetModel
) {
    val body = GateBottomSheetDialogKtSelectedCardValidationBottomSheetDialog1(selectCard)
    val footer = GateBottomSheetDialogKtSelectedCardValidationBottomSheetDialog2(sheetState, onPrimaryButtonClick, onSecondaryButtonClick)
    val close = GateBottomSheetDialogKtSelectedCardValidationBottomSheetDialog3(onCloseClick, sheetState)
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = stringResource(R.string.gate_selected_card_validation_dialog_title),
        closeButtonIsVisible = true,
        bodyContent = { with(body) { invoke() } },
        footerContent = { footer() },
        onCloseListener = { close() }
    )
}

/**
 * Body text and the chosen card, written as "flag + last four digits".
 */
@Composable
fun SelectedCardValidationBodyContent(selectCard: GateBottomSheetModel) {
    AnnecyBody(text = stringResource(R.string.gate_selected_card_validation_dialog_body))
    AnnecyBody(
        text = String.format(
            stringResource(R.string.gate_card_description),
            selectCard.cardFlag,
            selectCard.cardLastFourDigits
        )
    )
}

@Composable
fun SelectedCardValidationFooterContent(onPrimaryClick: () -> Unit, onSecondaryClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AnnecyButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.gate_selected_card_validation_dialog_primary_button),
            onClick = GateBottomSheetDialogKtSelectedCardValidationFooterContentPrimary(onPrimaryClick)::invoke
        )
        AnnecyButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.gate_selected_card_validation_dialog_secondary_button),
            buttonType = ButtonType.SECONDARY,
            onClick = GateBottomSheetDialogKtSelectedCardValidationFooterContentSecondary(onSecondaryClick)::invoke
        )
    }
}
