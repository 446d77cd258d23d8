package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.security.network.exceptions.CustomResponseError
import dalrolia.ReflectionHelper
import dalrolia.bir
import dalrolia.PreferencesStorage
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel<LoginViewState>() {

    @bir
    lateinit var customSharedPreferences: PreferencesStorage

    /**
     * Starts empty and replaces the typed password only during fingerprint login.
     */
    private var fingerprintPassword: String = ""

    private fun verifyNotificationPermission(): Job = viewModelScope.launch {
        val neverAskAgain = customSharedPreferences.getBoolean("NOTIFICATION_NEVER_ASK_AGAIN_KEY", false)
        // Below Android 13 there is no runtime notification permission, so the prompt is skipped
        // and the gate proceeds.
        if (neverAskAgain || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            processGate()
        } else {
            // The result object is resolved reflectively from an encoded class reference
            emitScreenResult(
                (ReflectionHelper.resolveClass(
                    (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                    5403 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                    View.resolveSizeAndState(0, 0, 0) + 87
                ) as Class<*>).getField("INSTANCE").get(null) as LoginResult
            )
        }
    }

    private fun handleExceptionAsync(e: Exception) = viewModelScope.launch { handleException(e, this@LoginViewModel) }

    ////AUTHENTICATION
    private fun handleAuthException(e: CustomResponseError) = viewModelScope.launch { handleAuthError(e, this@LoginViewModel) }

    internal fun handleRecaptchaException(e: Exception) {
        val shouldUseRecaptcha = auditInfoHandler.getUserAuditData().shouldUseRecaptcha

        // Only an explicit false triggers the retry; null falls to generic handling. Setting the
        // flag before resubmitting means a second failure takes the else branch, so this retries
        // once.
        if (shouldUseRecaptcha == false) {
            setShouldUseRecaptcha(true)
            submitLogin()
        } else {
            handleGenericExceptions(e) {
                retryLogin()
            }
        }
    }

    internal fun submitLogin() {
        var cpf = uiState.value.cpf
        var password = uiState.value.password
        // Fingerprint login ignores the typed fields and uses the stored CPF with the held
        // password.
        if (uiState.value.onFingerprintLogin) {
            cpf = encryptedStorage.getData("USER_CPF_KEY")
            password = fingerprintPassword
        }
        handleLogin(cpf, password)
    }

    private fun setShouldUseRecaptcha(value: Boolean?) {
        var data = auditInfoHandler.getUserAuditData()
        // A null value leaves the flag unchanged but still writes the data back.
        value?.let { data = data.copy(shouldUseRecaptcha = it) }
        auditInfoHandler.setUserAuditData(data)
    }

    private fun restoreSavedCpf() {
        // Any storage failure is swallowed, leaving the CPF fields as they were.
        runCatching {
            val rememberCpfEnabled = customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", true)
            if (!rememberCpfEnabled) return@runCatching
            val savedCpf = encryptedStorage.getData("USER_CPF_KEY")
            updateUiState(
                uiState.value.copy(
                    cpf = savedCpf,
                    isCpfEmpty = savedCpf.isEmpty()
                )
            )
            validateCpf(savedCpf)
        }
    }
}
