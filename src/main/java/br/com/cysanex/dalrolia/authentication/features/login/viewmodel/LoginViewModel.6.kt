package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LoginViewModel() : BaseViewModel<LoginViewState, LoginIntent, LoginResult>(
    initialState = LoginViewState(),
) {

    // Loads the feature toggles, then reports a login success whose flag depends on first access;
    // a failed load still reports success.
    private fun loadFeatureToggles(): Job = viewModelScope.launch {
        updateUiState(uiState.value.copy(isLoading = true))
        try {
            // The empty collect only waits for the flags flow to finish before success is
            // reported.
            fetchFeatureFlagsUseCase()
                .collect { }
            // A failing emit is swallowed here, so it never reaches the catch and success is never
            // emitted twice.
            runCatching {
                val isFirstAccess = uiState.value.isFirstAccess
                emitScreenResult(LoginResult.LoginSuccess(canBlock = !isFirstAccess))
            }
        } catch (e: Exception) {
            emitScreenResult(LoginResult.LoginSuccess(canBlock = !uiState.value.isFirstAccess))
        } finally {
            // Runs after failure or cancellation too, so loading is always cleared.
            updateUiState(uiState.value.copy(isLoading = false))
        }
    }

    companion object
}
