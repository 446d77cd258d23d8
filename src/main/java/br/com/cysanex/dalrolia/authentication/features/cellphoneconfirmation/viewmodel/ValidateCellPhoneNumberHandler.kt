/*
 * Validates a typed cell phone number when invoked. It keeps the digits in state and checks the
 * length, then the format, sending analytics events along the way. It writes the validity and
 * error flags into the view model's UI state, then asks the view model to validate credentials.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationViewState
import br.com.cysanex.dalrolia.commons.utils.CellPhoneUtils
import dalrolia.hasValidCellPhoneNumberLength
import dalrolia.onlyNumbers

internal class ValidateCellPhoneNumberHandler (
    private val cellPhoneNumber: String,
    private val viewModel: CellPhoneConfirmationViewModel
){
    operator fun invoke() {
        val cellNumber = cellPhoneNumber.onlyNumbers()
        var cellPhoneState: CellPhoneConfirmationViewState = viewModel.uiState.value
        cellPhoneState = cellPhoneState.copy(cellPhoneNumber = cellNumber)
        // Format validation and the form-filled event run only once the length check passes.
        // Shorter input goes straight to being marked invalid.
        if (cellNumber.hasValidCellPhoneNumberLength()) {
            viewModel.analytics.trackInteraction(
                "criar-senha/inicio",
                "preencheu_form",
                "celular"
            )
            cellPhoneState = cellPhoneState.copy(
                hasValidCellPhoneNumber = CellPhoneUtils.validateCellPhoneNumber(cellPhoneState.cellPhoneNumber)
            )
            if (!cellPhoneState.hasValidCellPhoneNumber) {

                viewModel.analytics.trackNonInteraction(
                    "criar-senha/inicio",
                    "status_criacao_senha",
                    "celular_incorreto"
                )
            }
        } else {
            cellPhoneState = cellPhoneState.copy(hasValidCellPhoneNumber = false)
        }
        // This value becomes hasErrorCellPhoneNumber. It is true only for a number of valid length
        // that failed format validation, so incomplete input shows no error.
        val isActionButtonEnabled =
            !cellPhoneState.hasValidCellPhoneNumber && cellPhoneState.cellPhoneNumber.hasValidCellPhoneNumberLength()
        viewModel.updateUiState(
            cellPhoneState.copy(
                hasErrorCellPhoneNumber = isActionButtonEnabled
            )
        )
        // This runs after updateUiState, so the new number and flags are already set.
        viewModel.validateCredentials()
    }
}
