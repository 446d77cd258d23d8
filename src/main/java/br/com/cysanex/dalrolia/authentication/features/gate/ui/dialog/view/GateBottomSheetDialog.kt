package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.model.GateBottomSheetModel

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody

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
    AnnecyButtonGroup(
        textPrimary = stringResource(R.string.gate_selected_card_validation_dialog_primary_button),
        textSecondary = stringResource(R.string.gate_selected_card_validation_dialog_secondary_button),
        onClickPrimary = GateBottomSheetDialogKtSelectedCardValidationFooterContentPrimary(onPrimaryClick)::invoke,
        onClickSecondary = GateBottomSheetDialogKtSelectedCardValidationFooterContentSecondary(onSecondaryClick)::invoke
    )
}
