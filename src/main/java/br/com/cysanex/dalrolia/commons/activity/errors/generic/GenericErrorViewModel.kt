/*
 * Sends analytics for a generic error screen through an injected AnalyticsTracker and picks where
 * the user goes next. Each incoming event is dispatched to one private tracking method, and both
 * methods report under the same fixed screen name from the companion object.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.generic

import androidx.lifecycle.ViewModel
import br.com.cysanex.dalrolia.core.router.Routes
import dalrolia.AnalyticsTracker
import javax.inject.Inject

class GenericErrorViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : ViewModel() {

    fun dispatchAnalyticsEvent(event: GenericErrorAnalyticsEvent) {
        when (event) {
            is GenericErrorAnalyticsEvent.TrackScreenName -> {
                trackErrorScreen(event.error, event.errorDescription)
            }
            is GenericErrorAnalyticsEvent.TrackHomeButtonClick -> {
                trackHomeButtonClick()
            }
        }
    }

    private fun trackHomeButtonClick() {
        // Action and label are fixed, so every home-button click is recorded identically.
        analytics.trackInteraction(
            SCREEN_NAME,
            "clicou_btn",
            EVENT_LABEL
        )
    }

    private fun trackErrorScreen(error: String, errorDescription: String) {
        // The caller's error and description ride along with the fixed screen name, so different
        // errors stay distinguishable.
        analytics.trackScreen(
            SCREEN_NAME,
            error,
            errorDescription
        )
    }

    /**
     * Returns the pre-login route or the first-access route.
     */
    fun getDefaultRouter(isPreLogin: Boolean): Routes {
        // A false flag sends the user to FirstAccess.
        return if (isPreLogin) {
            Routes.PreLogin
        } else {
            Routes.FirstAccess
        }
    }

    companion object {
        private const val EVENT_LABEL = "ir_para_tela_inicial"
        private const val SCREEN_NAME = "login/erro_nd_excesso_tentativa"
    }
}
