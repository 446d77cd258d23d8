/*
 * Tracks a screen view through the injected analytics tracker when a MaintenanceScreenViewed event
 * is dispatched, and every other maintenance event is ignored.
 */
package br.com.cysanex.dalrolia.features.maintenance.viewmodel

import androidx.lifecycle.ViewModel
import br.com.cysanex.dalrolia.features.maintenance.analytics.MaintenanceAnalyticsEvent
import dalrolia.AnalyticsTracker
import javax.inject.Inject

class MaintenanceViewModel @Inject constructor(
    private val analytics: AnalyticsTracker
) : ViewModel() {

    fun dispatchAnalyticsEvent(event: MaintenanceAnalyticsEvent) {
        if (event is MaintenanceAnalyticsEvent.MaintenanceScreenViewed) {
            trackErrorScreen()
        }
    }

    private fun trackErrorScreen() {
        // The ERROR constant fills both the second and third arguments of trackScreen, so those
        // two always carry the same value.
        analytics.trackScreen(
            SCREEN_NAME,
            ERROR,
            ERROR
        )
    }

    companion object {
        private const val SCREEN_NAME = "erro-manutencao"
        private const val ERROR = "manutencao"
    }
}
