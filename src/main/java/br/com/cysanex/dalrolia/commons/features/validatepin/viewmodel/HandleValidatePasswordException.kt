/*
 * Handles a failed PIN check: a client HTTP error uses up one attempt, updates the shown count and
 * emits a result, while other exceptions go to the generic handler.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardResult
import br.com.cysanex.dalrolia.security.network.exceptions.HttpClientErrorException

internal suspend fun ValidatePinViewModel.handleValidatePasswordException(exception: Exception) {

    when (exception) {
        is HttpClientErrorException -> {
            attemptsValidatePin--

            updateUiState(uiState.value.copy(remainingAttemptsToValidatePin = attemptsValidatePin))

            // Example: with 1 attempt left, a rejection leaves 0 and emits AttemptsExhausted.
            if (attemptsValidatePin == 0) {
                emitScreenResult(KeyboardResult.AttemptsExhausted)
            } else {
                emitScreenResult(KeyboardResult.WrongPassword)
            }
        }

        else -> handleGenericExceptions(exception, ClearPasswordAction)
    }
}
