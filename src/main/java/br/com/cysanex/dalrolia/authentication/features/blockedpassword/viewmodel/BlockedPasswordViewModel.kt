/*
 * Turns blocked-password analytics events into tracker calls. dispatchAnalyticsEvent matches the
 * event against two classes loaded at runtime and sends either a screen view or a reset-password
 * click, both tagged with the same screen name.
 */
package br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel

import android.os.Bundle

import androidx.lifecycle.ViewModel

import br.com.cysanex.dalrolia.authentication.features.blockedpassword.analytics.BlockedPasswordAnalyticsEvent

import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.ReflectiveLoader4

class BlockedPasswordViewModel @Inject constructor(
    private val analytics : AnalyticsTracker
) : ViewModel() {

    companion object {
        private const val SCREEN_NAME = "login/senha/erro-senha-bloqueada-excesso-de-tentativas"
        private const val EVENT_LABEL_RESET_PASSWORD = "redefinir_senha"
    }

    fun dispatchAnalyticsEvent(analyticsEvent: BlockedPasswordAnalyticsEvent) {
        // The event classes are resolved at runtime
        when {
            (ReflectiveLoader4.load(0.toChar(), 116, 119) as Class<*>).isInstance(analyticsEvent) -> trackScreenView()
            (ReflectiveLoader4.load(0.toChar(), 119, 0) as Class<*>).isInstance(analyticsEvent) -> trackResetPasswordClick()
        }
    }

    private fun trackScreenView() {
        analytics.trackScreen(SCREEN_NAME)
    }

    private fun trackResetPasswordClick() {
        // The click goes out as an "interaction" custom event, with its bundle holding the action
        // and label keys.
        val bundle = Bundle()
        bundle.putString("event_action", "clicou")
        bundle.putString("event_label", EVENT_LABEL_RESET_PASSWORD)
        analytics.trackCustom("interaction", SCREEN_NAME, bundle)
    }

}
