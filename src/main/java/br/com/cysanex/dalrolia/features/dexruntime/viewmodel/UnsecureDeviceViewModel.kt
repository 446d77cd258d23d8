/*
 * Turns UnsecureDeviceEvent values into analytics calls. A DefaultEvent makes the injected tracker
 * record an exception with fixed screen, error, id and label constants.
 */
package br.com.cysanex.dalrolia.features.dexruntime.viewmodel

import androidx.lifecycle.ViewModel
import br.com.cysanex.dalrolia.features.dexruntime.analytics.UnsecureDeviceEvent
import dalrolia.AnalyticsTracker
import javax.inject.Inject

class UnsecureDeviceViewModel @Inject constructor(private val analytics: AnalyticsTracker) : ViewModel() {

    fun dispatch(event: UnsecureDeviceEvent) {
        when (event) {
            is UnsecureDeviceEvent.DefaultEvent -> trackBlockedAccess()
        }
    }

    private fun trackBlockedAccess() {
        // The four constants go in this same order on every call, so each report carries identical
        // values.
        analytics.trackException(
            SCREEN_NAME,
            GENERIC_ERROR,
            ERROR_ID,
            EVENT_LABEL
        )
    }

    companion object {
        private const val SCREEN_NAME = "bloqueio-acesso-rasp"
        private const val EVENT_LABEL = "bloqueio_acesso_rasp"
        private const val GENERIC_ERROR = "generico"
        private const val ERROR_ID = "n/a"
    }
}
