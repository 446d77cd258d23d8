/*
 * Handles the screen shown after a password is created by turning actions into screen results or
 * preference writes and sending analytics. dispatch sends an automatic-login check to a coroutine.
 * That coroutine reads the value stored under "USER_CPF_KEY" and emits either a password-login
 * result or a singleton result looked up by reflection. A second kind of action, matched against a
 * class loaded at runtime, writes two fingerprint preferences instead. dispatchAnalyticsEvents
 * maps screen and button events to tracker calls that share one screen name.
 */
package br.com.cysanex.dalrolia.authentication.features.password.viewmodel

import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.authentication.features.password.mvi.CreatePasswordSuccessAction
import br.com.cysanex.dalrolia.authentication.features.password.mvi.CreatePasswordSuccessResult
import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordSuccessViewState
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordSuccessAnalyticsEvents
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.AnalyticsTracker
import dalrolia.DataStorage
import javax.inject.Inject
import dalrolia.PreferencesStorage
import dalrolia.ReflectiveLoader2
import kotlinx.coroutines.launch

class CreatePasswordSuccessViewModel @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val analytics: AnalyticsTracker,
    private val encryptedStorage: DataStorage
) : BaseViewModel<CreatePasswordSuccessViewState, CreatePasswordSuccessAction, CreatePasswordSuccessResult>(analytics) {

    /**
     * The getter builds a fresh default state on every read instead of caching one.
     */
    override val initialState: CreatePasswordSuccessViewState get() {
        return CreatePasswordSuccessViewState()
    }

    /**
     * The when has no else branch, so an action that matches neither check is dropped. Any action
     * other than CheckAutomaticLogin makes ReflectiveLoader2 load a class on each dispatch.
     */
    override fun dispatch(action: CreatePasswordSuccessAction) {
        when {
            action is CreatePasswordSuccessAction.CheckAutomaticLogin -> handleCheckAutomaticLogin(action.password)
            // Action class resolved at runtime from encoded data
            (ReflectiveLoader2.loadClass(
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 363,
                102 - Process.getElapsedCpuTime().compareTo(0L),
                (54702 - TextUtils.getOffsetBefore("", 0)).toChar()
            ) as Class<*>).isInstance(action) -> disableFingerprint()
        }
    }

    fun dispatchAnalyticsEvents(event: CreatePasswordSuccessAnalyticsEvents) {
            when (event) {
                is CreatePasswordSuccessAnalyticsEvents.ScreenView -> trackScreenView()
                is CreatePasswordSuccessAnalyticsEvents.ButtonClick -> trackOkInteraction()
            }
    }


    /**
     * Password login is emitted only when both the stored value and the password are non-empty. If
     * either is empty, the reflectively fetched result is emitted instead.
     */
    private fun handleCheckAutomaticLogin(password: String) = viewModelScope.launch {

        val cpf = encryptedStorage.getData("USER_CPF_KEY")

        if (!cpf.isEmpty()) {
            if (!password.isEmpty()) {
                    emitScreenResult(CreatePasswordSuccessResult.LoginWithPasswordEvent(password))
                // Returning here skips the fallback emit below, so each call emits exactly one
                // result.
                return@launch
            }
        }

        // Result singleton resolved at runtime from encoded data
        emitScreenResult(
            (ReflectiveLoader2.loadClass(
                464 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (ViewConfiguration.getFadingEdgeLength() shr 16) + 100,
                (KeyEvent.keyCodeFromString("") + 54856).toChar()
            ) as Class<*>).getField("INSTANCE").get(null) as CreatePasswordSuccessResult
        )
    }

    /**
     * Turning fingerprint off and setting the never-ask flag together stops the fingerprint prompt
     * from being offered again.
     */
    private fun disableFingerprint(){
        customSharedPreferences.putBoolean("FINGERPRINT_STATUS_CONFIG", false)
        customSharedPreferences.putBoolean("NEVER_ASK_AGAIN_FINGERPRINT_ENABLE", true)
    }

    private fun trackScreenView() {
        analytics.trackScreen(screenName = SCREEN_NAME)
    }

    private fun trackOkInteraction() {
        analytics.trackInteraction(SCREEN_NAME, "clicou_btn", "ok_entendi")
    }

    companion object {
        /**
         * Both tracking methods use this name, so screen views and clicks are reported under the
         * same screen.
         */
        private const val SCREEN_NAME = "criar-senha/sucesso"
    }

}
