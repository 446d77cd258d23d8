/*
 * Turns a failed authentication response into login screen state and one screen result. It clears
 * the password error and stores the remaining attempt count as text. It then calls
 * updateAuditInfo(true) and emits one LoginResult, chosen by the fingerprint flag and then by the
 * attempt count. handleAuthError builds the action and runs it in a single call.
 */
package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import androidx.compose.runtime.mutableStateOf
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError

internal class HandleAuthExceptionAction(
    private val responseError: CustomResponseError?,
    private val model: LoginViewModel
) {
    fun run() {

        // The safe call plus toString() gives the text "null" when the error or its count is
        // absent, so the check below compares with null.toString() instead of null.
        var errorAttempt = mutableStateOf(responseError?.attempts.toString())
        model.updateUiState {
            copy(
                passwordError = "",
            )
        }
        // No attempt count from the server: fall back to "2"
        if (errorAttempt.value == null.toString()) {
            errorAttempt.value = "2"
        }
        model.updateUiState {
            copy(
                attempts = errorAttempt.value,
            )
        }
        model.updateAuditInfo(true)
        val error = responseError?.error
        val errorDescription = responseError?.errorDescription

        when {
            // This is checked first, so a fingerprint login emits the fingerprint error even when
            // attempts is 0.
            model.uiState.value.onFingerprintLogin -> {
                model.emitScreenResult(
                    LoginResult.OnLoginAuthenticationErrorFingerprint(
                        error.toString(),
                        errorDescription.toString()
                    )
                )
            }

            // This is true only when a response error exists with a count of exactly 0; a missing
            // error or count goes to the generic OnLoginError.
            responseError?.attempts == 0 -> {
                model.emitScreenResult(
                    LoginResult.LoginAttemptExceeded(
                        error.toString(),
                        errorDescription.toString()
                    )
                )
            }

            else -> {
                model.emitScreenResult(
                    LoginResult.OnLoginError(
                        error.toString(),
                        errorDescription.toString()
                    )
                )
            }

        }

    }
}

internal fun handleAuthError(responseError: CustomResponseError?, model: LoginViewModel) =
    HandleAuthExceptionAction(responseError, model).run()
