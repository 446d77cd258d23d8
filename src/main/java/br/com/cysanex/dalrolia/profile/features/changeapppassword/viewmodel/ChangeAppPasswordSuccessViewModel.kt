/*
 * Handles the screen shown after the app password changes. A PasswordChanged action clears two
 * stored fingerprint flags, and analytics events are routed to screen-view or button-click
 * tracking. The state stays at the default CreatePasswordSuccessViewState, because neither
 * dispatch method here updates it.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel

import br.com.cysanex.dalrolia.commons.features.password.mvi.CreatePasswordSuccessViewState
import br.com.cysanex.dalrolia.commons.features.password.mvi.analytics.CreatePasswordSuccessAnalyticsEvents
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.profile.features.changeapppassword.mvi.ChangeAppPasswordSuccessAction

import dalrolia.AnalyticsTracker
import dalrolia.PreferencesStorage
import javax.inject.Inject

class ChangeAppPasswordSuccessViewModel @Inject constructor(
    private val customSharedPreferences: PreferencesStorage,
    private val analytics: AnalyticsTracker
): BaseViewModel<CreatePasswordSuccessViewState, ChangeAppPasswordSuccessAction, Unit>(
    analytics = analytics
) {

    /**
     * This is a getter, so each read builds a fresh default state object.
     */
    override val initialState: CreatePasswordSuccessViewState get() = CreatePasswordSuccessViewState()

    override fun dispatch(action: ChangeAppPasswordSuccessAction) {
        // Only PasswordChanged has an effect, and every other action is ignored.
        when (action) {
            is ChangeAppPasswordSuccessAction.PasswordChanged -> resetFingerprintPreferences()
            else -> Unit
        }
    }

    fun dispatchAnalyticsEvents(events: CreatePasswordSuccessAnalyticsEvents) {
        when (events) {
            is CreatePasswordSuccessAnalyticsEvents.ScreenView -> {
                trackScreenView()
            }
            is CreatePasswordSuccessAnalyticsEvents.ButtonClick -> {
                trackOkClick()
            }
            else -> Unit
        }
    }

    /**
     * Writes false to both fingerprint keys, which clears the stored fingerprint status and the
     * never-ask-again choice.
     */
    private fun resetFingerprintPreferences() {
        customSharedPreferences.putBoolean("FINGERPRINT_STATUS_CONFIG", false)
        customSharedPreferences.putBoolean("NEVER_ASK_AGAIN_FINGERPRINT_ENABLE", false)
    }

    private fun trackScreenView() {
        analytics.trackScreen(SCREEN_NAME)
    }

    /**
     * Reports the click under the same screen name as the screen view, with a fixed action label
     * and content value.
     */
    private fun trackOkClick() {
        val content = "ok_entendi"
        analytics.trackInteraction(
            SCREEN_NAME,
            "clicou_btn",
            content,
        )
    }

    companion object {
        private const val SCREEN_NAME = "criar_senha/sucesso"
    }
}
