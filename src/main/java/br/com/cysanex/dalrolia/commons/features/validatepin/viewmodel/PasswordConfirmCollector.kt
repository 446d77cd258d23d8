/*
 * Receives successful PIN validation responses and passes each response's authorization code to
 * the screen as a confirmed-password result.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PasswordConfirmCollector(
    private val model: ValidatePinViewModel
) : FlowCollector<ValidatePinResponse> {

    override suspend fun emit(value: ValidatePinResponse) {

        // No UI state is changed here; only the screen result is emitted.
        model.emitScreenResult(
            KeyboardResult.OnConfirmedPassword(value.authorizationCode)
        )
    }
}
