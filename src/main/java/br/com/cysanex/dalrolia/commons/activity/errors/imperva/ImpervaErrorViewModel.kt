/*
 * Records analytics for the Imperva error screen: the UI passes events to dispatchAnalyticsEvent,
 * which routes each to a private call on the injected tracker.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.imperva

import androidx.lifecycle.ViewModel

import dalrolia.AnalyticsTracker
import javax.inject.Inject

class ImpervaErrorViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : ViewModel() {

    companion object {
        private const val IMPERVA_ERROR = "imperva"
        private const val SCREEN_NAME = "erro_acesso_nao_permitido"
    }

    fun dispatchAnalyticsEvent(event: ImpervaErrorAnalyticsEvent) {
        // A new event subtype needs its own branch here.
        when (event) {
            is ImpervaErrorAnalyticsEvent.TrackScreenName -> trackScreen()
        }
    }

    private fun trackScreen() {
        // Only the constants are sent; the event's error and errorDescription are not read.
        analytics.trackScreen(
            SCREEN_NAME,
            IMPERVA_ERROR,
            IMPERVA_ERROR
        )
    }
}
