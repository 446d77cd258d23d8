package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.DataStorage
import dalrolia.Inject
import dalrolia.UserInfoStorage
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    @Inject
    lateinit var encryptedStorage: DataStorage

    private fun updateBiometricState(fingerprintEnabled: Boolean?) {
        // A null flag leaves biometricEnabled unchanged rather than clearing it.
        fingerprintEnabled ?: return

        val currentState = uiState.value
        updateUiState(currentState.copy(biometricEnabled = fingerprintEnabled))
    }

    // Uses the typed CPF when valid, otherwise falls back to the stored one.
    fun getCpf(): String = if (uiState.value.hasValidCpf) {
        uiState.value.cpf
    } else if (encryptedStorage.getData(key = "USER_CPF_KEY").isNotBlank()) {
        encryptedStorage.getData(key = "USER_CPF_KEY")
    } else {
        ""
    }

    private fun startFingerprintFlow() = viewModelScope.launch {
        handleFingerprint()
    }

    private fun loginWithFingerprint(password: String) = viewModelScope.launch {
        updateUiState(uiState.value.copy(fingerprintInProgress = true))
        // Fingerprint login always uses the stored CPF and ignores whatever is typed, so it works
        // only for a CPF that was saved earlier.
        val cpf = encryptedStorage.getData(key = "USER_CPF_KEY")
        fingerprintPassword = password
        handleLogin(cpf, password)
    }

    private fun loginWithPassword() = viewModelScope.launch {
        handleLoginWithPassword()
    }

    private fun trackLoginEvent() {
        val eventBundle = Bundle()
        // Without stored user info, customerType is null and is put into the bundle as null.
        val customerType = userInfo.getUserInfo()?.customerType
        eventBundle.putString("tipo_cliente", customerType)
        // Every login that is not flagged as fingerprint is reported as a password login.
        val loginMethod = when {
            uiState.value.onFingerprintLogin -> "biometria_digital"
            else -> "login_senha"
        }
        eventBundle.putString("method", loginMethod)

        analytics.trackCustom(
            eventName = "login",
            analyticsAction = "login",
            bundle = eventBundle
        )
    }
}
