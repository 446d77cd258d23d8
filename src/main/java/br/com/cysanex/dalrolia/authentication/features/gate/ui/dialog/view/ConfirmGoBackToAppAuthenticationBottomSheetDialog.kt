package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_ds.attrs.button.ButtonType

/**
 * Asks whether the user wants to leave the gate and go back to the app's login. The confirm button
 * label is given by the caller.
 */
@Composable
fun ConfirmGoBackToAppAuthenticationBottomSheetDialog(
    sheetState: AnnecySheetState,
    labelOnConfirmClick: Int,
    onConfirmClick: () -> Unit,
    onDenyClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    val footer = ConfirmGoBackFooterContent(labelOnConfirmClick, onConfirmClick, onDenyClick)
    val close = ConfirmGoBackCloseAction(onCloseClick, sheetState)
    AnnecyBottomSheets.ContentBased(
        state = sheetState,
        headerTitle = stringResource(R.string.confirm_go_back_header),
        closeButtonIsVisible = true,
        bodyContent = ComposableSingletonsConfirmGoBackToAppAuthenticationBottomSheetDialog.`lambda-1`,
        footerContent = { footer() },
        onCloseListener = { close() }
    )
}

@Composable
internal fun Body() {
    AnnecyBody(text = stringResource(R.string.confirm_go_back_for_app_authentication_body))
}

@Composable
internal fun Footer(labelOnConfirmClick: Int, onConfirmClick: () -> Unit, onDenyClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        AnnecyButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(labelOnConfirmClick),
            onClick = onConfirmClick
        )
        AnnecyButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.confirm_go_back_deny_button),
            buttonType = ButtonType.SECONDARY,
            onClick = onDenyClick
        )
    }
}
