/*
 * Turns unlock-screen actions into analytics calls. dispatchAnalytics sends a screen view to
 * trackScreen and the continue-without-protection click to trackCustomEvent, using the companion's
 * constants. Pending and any other action falls to the else branch and sends nothing.
 */
package br.com.cysanex.dalrolia.insurance.features.unlock.analytics

import br.com.cysanex.dalrolia.insurance.features.unlock.mvi.UnlockAction
import dalrolia.AnalyticsDispatcher
import dalrolia.AnalyticsTracker

class UnlockAnalyticsImpl(private val analytics: AnalyticsTracker) :
    AnalyticsDispatcher {
    override fun dispatchAnalytics(action: UnlockAction) {
        when (action) {
            is UnlockAction.ScreenView -> analyticsTrackScreenViewUnlock()
            is UnlockAction.ContinueWithoutProtection -> analyticsTrackClickInContinueWithoutProtection()
            else -> Unit
        }
    }

    fun analyticsTrackScreenViewUnlock() {
        analytics.trackScreen(SCREEN_NAME)
    }

    fun analyticsTrackClickInContinueWithoutProtection() {
        // The four constants are passed by position, so swapping them changes which value reaches
        // each tracker parameter.
        analytics.trackCustomEvent(
            EVENT_NAME_CLICK_IN_CONTINUE_WITHOUT_PROTECTION,
            FLOWTYPE_CONTINUE_WITHOUT_PROTECTION,
            ACTION_CONTINUE_WITHOUT_PROTECTION,
            LABEL_CONTINUE_WITHOUT_PROTECTION
        )
    }

    companion object {
        /**
         * Screen name reported each time a ScreenView action is dispatched.
         */
        const val SCREEN_NAME = "desbloquear-cartao/seguros"

        const val EVENT_NAME_CLICK_IN_CONTINUE_WITHOUT_PROTECTION = "contratar_seguro"
        const val FLOWTYPE_CONTINUE_WITHOUT_PROTECTION = "desbloqueio_cartao"
        const val ACTION_CONTINUE_WITHOUT_PROTECTION = "clicou"
        const val LABEL_CONTINUE_WITHOUT_PROTECTION = "continuar_sem_seguro_cartao_protegido"
    }

}
