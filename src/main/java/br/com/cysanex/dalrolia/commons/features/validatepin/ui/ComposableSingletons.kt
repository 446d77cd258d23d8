package br.com.cysanex.dalrolia.commons.features.validatepin.ui

import androidx.compose.runtime.Composable
import dalrolia.BlockedPinScreen

object ComposableSingletons {

    /**
     * The lambda sits in a mutable field, so reassigning it changes it for every caller.
     */
    object BlockedPinScreenKt {
        // Blocked PIN screen with no-op keyboard and click handlers
        @JvmField
        var lambda_1: @Composable () -> Unit = {
            BlockedPinScreen({}, {})
        }
    }
}
