/*
 * Normalizes CPF input to digits, validates it and records analytics events, then derives the
 * error flag before starting credential validation. Each step reads the current uiState value and
 * writes back a copy through updateUiState, so later steps see earlier updates.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel

import br.com.cysanex.dalrolia.commons.utils.CPFUtils
import dalrolia.hasValidCPFLength
import dalrolia.onlyNumbers

internal class ValidateCpfCoroutine(private val cpf: String,
    private val viewModel: CellPhoneConfirmationViewModel
) {

    suspend fun run() {

        // The stripped digits replace the stored cpf even when they are too short to validate.
        val onlyNumbersCpf = cpf.onlyNumbers()
        val viewState = viewModel.uiState.value
        viewModel.updateUiState(
            viewState.copy(cpf = onlyNumbersCpf)
        )
        if (onlyNumbersCpf.hasValidCPFLength()) {
            val viewStateValidate =
                viewModel.uiState.value.copy(
                    hasValidCpf = CPFUtils.myValidateCPF(viewModel.uiState.value.cpf)
                )
            viewModel.updateUiState(viewStateValidate)

            viewModel.analytics.trackInteraction(
                "criar-senha/inicio",
                "preencheu_form",
                "cpf"
            )
            // This event fires only for a full-length CPF that fails the check, after the
            // form-fill event.
            if (!viewModel.uiState.value.hasValidCpf) {
                viewModel.analytics.trackNonInteraction(
                    "criar-senha/inicio",
                    "status_criacao_senha",
                    "cpf_incorreto"
                )
            }
        } else {
            // Short input clears hasValidCpf, and hasErrorCpf below stays false because the length
            // check fails.
            val updateViewState =
                viewModel.uiState.value.copy(
                    hasValidCpf = false
                )
            viewModel.updateUiState(updateViewState)
        }

        // Set when the CPF has full length but did not pass validation
        val newViewState = viewModel.uiState.value.copy(
            hasErrorCpf = !viewModel.uiState.value.hasValidCpf && viewModel.uiState.value.cpf.hasValidCPFLength()
        )
        viewModel.updateUiState(newViewState)
        // Runs last so it sees the final cpf, hasValidCpf and hasErrorCpf values.
        viewModel.validateCredentials()
    }
}
