package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import android.os.Process
import android.view.View
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginAction
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.Injected
import dalrolia.PreferencesStorage
import dalrolia.ReflectionHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Login flow that runs authentication in the background, and the routine that
// clears stored fingerprint, credential and preference data.
class LoginViewModel : BaseViewModel() {


    companion object {
        /**
         * These strings are the stored key names, so renaming one orphans values already saved
         * under it.
         */
        private const val SAVE_LOGIN = "REMEMBER_USER_CPF_KEY"
        private const val USER_CPF = "USER_CPF_KEY"
        private const val USER_PASSWORD = "USER_PASSWORD_KEY"
        private const val USER_NAME = "USER_NAME_KEY"
        private const val FINGERPRINT_STATUS_CONFIG = "FINGERPRINT_STATUS_CONFIG"
        private const val NEVER_ASK_AGAIN_FINGERPRINT_ENABLE =
            "NEVER_ASK_AGAIN_FINGERPRINT_ENABLE"
    }

    /**
     * This lateinit property must be injected before clearFingerprint runs, or the launch fails
     * with UninitializedPropertyAccessException.
     */
    @Injected lateinit var customSharedPreferences: PreferencesStorage

    private fun handleAuthentication(): Job =
        viewModelScope.launch {
            // The cast throws ClassCastException if uiState holds anything other than a
            // LoginViewState.
            val state = uiState.value as LoginViewState
            // Fingerprint login skips the action dispatch; otherwise the resolved singleton action
            // is dispatched.
            if (state.onFingerprintLogin) {
                handleFingerprint()
            } else {
                // The action object is resolved from an encoded class name
                dispatch(
                    (ReflectionHelper.resolveClass(
                        View.getDefaultSize(0, 0).toChar(),
                        (Process.myPid() shr 22) + 4037,
                        View.combineMeasuredStates(0, 0) + 87
                    ) as Class<*>).getField("INSTANCE").get(null) as LoginAction
                )
            }
        }

    private fun clearFingerprint(): Job =
        viewModelScope.launch {
            encryptedStorage.deleteData(USER_NAME)
            encryptedStorage.deleteData(USER_CPF)
            encryptedStorage.deleteData(USER_PASSWORD)
            // The flags are set to false rather than removed, so reads afterwards get false.
            customSharedPreferences.putBoolean(SAVE_LOGIN, false)
            customSharedPreferences.putBoolean(FINGERPRINT_STATUS_CONFIG, false)
            customSharedPreferences.putBoolean(NEVER_ASK_AGAIN_FINGERPRINT_ENABLE, false)
            authenticationInfo.setAuthInfo(null)
            userInfo.setUserInfo(null)
        }
}
