package br.com.cysanex.dalrolia.authentication.features.gate.ui.dialog.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import dalrolia.R

import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonGroup
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecyBottomSheets
import com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets.AnnecySheetState
import com.ds.annecy.core_components.annecy_typography.AnnecyBody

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
    AnnecyButtonGroup(
        textPrimary = stringResource(labelOnConfirmClick),
        textSecondary = stringResource(R.string.confirm_go_back_deny_button),
        onClickPrimary = onConfirmClick,
        onClickSecondary = onDenyClick
    )
}
