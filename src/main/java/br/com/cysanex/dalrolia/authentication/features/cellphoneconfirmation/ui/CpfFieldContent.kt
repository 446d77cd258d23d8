/*
 * Renders the CPF input inside a ConstraintLayout scope, driven by CellPhoneConfirmationViewState,
 * and sends every text change to onUiEvent as a ValidateCpf action. It takes the scope's helper
 * hash before reset() and checks it again after composing. It calls onHelpersChanged only when the
 * two differ.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationAction
import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState
import br.com.cysanex.dalrolia.commons.utils.CPFUtils

import dalrolia.AppResources5.StringIds

import com.ds.annecy.core_components.annecy_input_text.AnnecyInputText
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType

// Content of the CPF field's constraint layout; notifies onHelpersChanged when the layout helpers change.
@Composable
fun ConstraintLayoutScope.CpfFieldContent(
    onHelpersChanged: () -> Unit,
    uiState: CellPhoneConfirmationViewState,
    onUiEvent: (CellPhoneConfirmationAction) -> Unit
) {
    // Captured before reset() so that the check at the end compares against the helpers that
    // existed before this pass.
    val helperHash = helpersHashCode
    reset()

    AnnecyInputText(
        text = if (uiState.hasSavedCpf) CPFUtils.obfuscateCpfWithoutMask(uiState.cpf) else uiState.cpf ,
        mask = "###.###.###-##",
        placeHolderText = stringResource(StringIds.login_user_cpf_place_holder),
        textHint = stringResource(StringIds.login_user_cpf_text_hint),
        infoMessage = if (uiState.hasErrorCpf) stringResource(StringIds.login_user_cpf_error_message) else null,
        isError = uiState.hasErrorCpf,
        annecyKeyboardType = AnnecyKeyboardType.Number,
        isEnabled = !uiState.hasSavedCpf,
        maxInputChars = 11,
        onTextChange = remember(onUiEvent) { CpfFieldValidateAction(onUiEvent) })

    if (helperHash != helpersHashCode) {
        onHelpersChanged()
    }
}
