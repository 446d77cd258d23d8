package br.com.cysanex.dalrolia.authentication.features.login.viewmodel

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import br.com.cysanex.dalrolia.authentication.features.login.analytics.LoginAnalyticsEvents
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginResult
import br.com.cysanex.dalrolia.authentication.features.login.mvi.LoginViewState
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import dalrolia.ReflectionHelper

class LoginViewModel : BaseViewModel() {

    private var isNotificationTracked = false

    // Sends the notification analytics event only once, and only when enabled.
    private fun trackNotificationEnabled(isEnabled: Boolean) {
        if (!isNotificationTracked && isEnabled) {
            // The flag is set before dispatching, so later calls skip even if resolving or sending
            // the event throws. Nothing here resets it.
            isNotificationTracked = true
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            // Only the sign of the thread time matters, so the subtracted term is always -1, 0 or
            // 1.
            val key = (20776 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar()
            val id = 2423 - android.os.Process.getGidForName("")
            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            // This is the same three-way sign step as the key, applied to degrees and added to 95.
            val offset = (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 95
            // The analytics event object is resolved by reflection.
            dispatchAnalyticsEvents(
                (ReflectionHelper.resolveClass(key, id, offset) as Class<*>)
                    .getField("INSTANCE")
                    .get(null) as LoginAnalyticsEvents
            )
        }
    }

    private fun refreshRemoteConfig() {
        customRemoteConfig.handleRefreshRemoteConfig()
    }

    private fun emitEnableFingerprintAuth() {
        // The cast assumes the current state is a LoginViewState. Any other state type throws
        // ClassCastException here.
        val auth = LoginResult.EnableFingerprintAuth((uiState.value as LoginViewState).password)
        emitScreenResult(auth)
    }

    private fun enablePush() {
        marketingCloud.setEnablePush()
    }
}
