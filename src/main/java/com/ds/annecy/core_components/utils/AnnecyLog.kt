package com.ds.annecy.core_components.utils

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.util.Log
import android.view.accessibility.AccessibilityManager
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private const val ANNECY_LOG_TAG = "Annecy"

/**
 * Debug log of the design system's gesture code.
 */
internal fun Any.annecyLog(message: String) {
    Log.d(ANNECY_LOG_TAG, message)
}

/**
 * The enabled spoken-feedback services, emitted at collection and again whenever accessibility is
 * switched on or off.
 */
internal fun Context.talkBackSwitchFlow(): Flow<List<AccessibilityServiceInfo>> = callbackFlow {
    val manager = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    val enabledServices = {
        manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
    }
    trySend(enabledServices())
    val listener = AccessibilityManager.AccessibilityStateChangeListener { trySend(enabledServices()) }
    manager.addAccessibilityStateChangeListener(listener)
    awaitClose { manager.removeAccessibilityStateChangeListener(listener) }
}
