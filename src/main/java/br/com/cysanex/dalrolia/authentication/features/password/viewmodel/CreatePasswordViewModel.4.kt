package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import dalrolia.hasValidPasswordLength
import kotlinx.coroutines.launch

class CreatePasswordViewModel : BaseViewModel<CreatePasswordViewState, CreatePasswordResult>(
    CreatePasswordViewState()
)
{

    /**
     * Sends the password uiState holds when the coroutine runs.
     */
    private fun handleCreatePasswordSuccess() = viewModelScope.launch {
        val password = uiState.value.password
        emitScreenResult(CreatePasswordResult.OnCreatePasswordSuccess(password))
    }

    private fun handleWrongCredentials(error: CustomResponseError?) = viewModelScope.launch {
        emitScreenResult(CreatePasswordResult.OnWrongCredentials(error))
    }

    private fun onValidatePassword(password: String) = viewModelScope.launch {
        // Stores the new password first, so the comparison below reads it from uiState instead of
        // the previous value.
        updateUiState(
            uiState.value.copy(
                showLabelRetypePassword = password.hasValidPasswordLength(),
                password = password
            )
        )

        if (!password.hasValidPasswordLength()) {
            return@launch
        } else if (uiState.value.password == uiState.value.retypePassword) {
            updateUiState(
                uiState.value.copy(
                    showLabelPassword = true
                )
            )
        } else {
            updateUiState(
                uiState.value.copy(
                    showLabelPassword = false
                )
            )
            emitScreenResult(CreatePasswordResult.RetypePasswordIncorrect)
        }

        // Reached from both the match and the mismatch branch, so the retype field is cleared
        // whenever the password has a valid length. A short password returns earlier and leaves it
        // as is.
        emitScreenResult(CreatePasswordResult.ClearRetypePassword)

        return@launch
    }

    private fun validateRetypePassword(retypePassword: String, password: String) {
        // Clears the error once either field differs from its stored value. With no error set,
        // nothing is updated.
        if ((retypePassword != uiState.value.retypePassword) && uiState.value.hasError) {
            updateUiState(
                uiState.value.copy(
                    hasError = false
                )
            )
        } else if ((password != uiState.value.password) && uiState.value.hasError) {
            updateUiState(
                uiState.value.copy(
                    hasError = false
                )
            )
        }
    }
}
