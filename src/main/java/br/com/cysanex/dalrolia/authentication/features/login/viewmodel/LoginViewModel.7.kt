package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import android.text.TextUtils
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.login.analytics.LoginAnalyticsEvents
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginEffect
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginIntent
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.EncodedClassLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel<LoginViewState, LoginResult, LoginEffect, LoginIntent>(initialState = LoginViewState()){

    /**
     * The current CPF goes with the result so the next screen can start from it. Runs in
     * viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    private fun launchCreatePasswordClick() = viewModelScope.launch {
        emitScreenResult(LoginResult.OnCreatePassword(getCpf()))
    }

    /**
     * The support flag is written to the UI state first. An analytics event is sent only when
     * biometrics become enabled; disabling sends none.
     */
    private fun setBiometricEnabled(enabled: Boolean) {
        val value = uiState.value
        updateUiState(value.copy(isBiometricsSupport = enabled))
        if (enabled) {
            // The analytics event object is resolved by reflection from an encoded class reference
            dispatchAnalyticsEvents(
                (EncodedClassLoader.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    TextUtils.indexOf("", "", 0, 0) + 2804,
                    94 - MotionEvent.axisFromString("")
                ) as Class<*>).getField("INSTANCE").get(null) as LoginAnalyticsEvents
            )
        }
    }

    /**
     * Each call starts its own coroutine; calls made earlier are not cancelled here.
     */
    private fun validateCpf(value: String) = viewModelScope.launch {
        validateCpfInternal(value)
    }

    private fun validatePassword(value: String) = viewModelScope.launch {
        validatePasswordInternal(value)
    }

    internal fun refreshSubmitButton() {
        val value = uiState.value
        // Submit stays disabled unless both the CPF and the password are currently valid. If
        // either one fails, it turns off again.
        val isSubmitEnabled = uiState.value.hasValidCpf && uiState.value.hasValidPassword
        updateUiState(value.copy(isSubmitEnabled = isSubmitEnabled))
    }

    private fun handleFingerprintAuth() = viewModelScope.launch {
        handleFingerprintAuthInternal()
    }

    private fun onBackButtonClick() = viewModelScope.launch {
        onBackButtonClickInternal()
    }

    private fun launchForgotPasswordClick() = viewModelScope.launch {
        emitScreenResult(LoginResult.OnForgotPassword(getCpf()))
    }

}
