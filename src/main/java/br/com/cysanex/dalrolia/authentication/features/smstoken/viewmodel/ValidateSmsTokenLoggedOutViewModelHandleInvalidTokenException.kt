/*
 * Runs inside a coroutine scope after a rejected token. It lowers the view model's attempt counter
 * through updateUiState, then reads the counter again to pick which screen result to emit with the
 * server error.
 */
package br.com.cysanex.dalrolia.authentication.features.smstoken.viewmodel

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.mvi.ValidateSmsTokenResult
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import kotlinx.coroutines.CoroutineScope

// Uses up one validation attempt and reports either an invalid token or that no attempts are left.
internal class ValidateSmsTokenLoggedOutViewModelHandleInvalidTokenException(
    @JvmField internal val customResponseError: CustomResponseError?,
    @JvmField internal val viewModel: ValidateSmsTokenLoggedOutViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // When customResponseError is null, both values are null and toString passes the text
        // "null" into the result.
        val error = customResponseError?.error
        val errorDescription = customResponseError?.errorDescription
        val state = viewModel.uiState.value
        viewModel.updateUiState(
            state.copy(validationAttempts = viewModel.uiState.value.validationAttempts - 1)
        )
        // The counter is checked after the decrement. With 1 attempt left it drops to 0 and the
        // exceeded result is sent; with 3 it drops to 2 and the invalid result is sent.
        if (viewModel.uiState.value.validationAttempts > 0) {
            viewModel.emitScreenResult(
                ValidateSmsTokenResult.OnInvalidSmsToken(error.toString(), errorDescription.toString())
            )
        } else {
            viewModel.emitScreenResult(
                ValidateSmsTokenResult.OnInvalidSmsTokenExceeded(error.toString(), errorDescription.toString())
            )
        }
    }
}
