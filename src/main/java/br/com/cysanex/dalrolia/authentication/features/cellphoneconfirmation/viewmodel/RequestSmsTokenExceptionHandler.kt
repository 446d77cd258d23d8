/*
 * Reports a failed SMS token request by logging a non-interaction analytics event and then
 * emitting an error result to the screen, both carrying the error's code and description.
 */
package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel

import br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.mvi.CellPhoneConfirmationResult
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError

internal class RequestSmsTokenExceptionHandler(
    private val error: CustomResponseError?,
    private val viewModel: CellPhoneConfirmationViewModel
) {

    operator fun invoke() {
        // A null error gives null values here, which the string templates below turn into the text
        // "null".
        val code = error?.error
        val message = error?.errorDescription
        viewModel.analytics.trackNonInteraction(
            "criar_senha/erro_celular_seguro_invalido",
            "abriu_bs",
            "abriu_bs",
            "$code",
            "$message"
        )
        viewModel.emitScreenResult(CellPhoneConfirmationResult.OnCellPhoneConfirmationError(
            "$code",
            "$message"))
    }

}
