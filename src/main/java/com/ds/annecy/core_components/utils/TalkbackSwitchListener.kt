package com.ds.annecy.core_components.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

/**
 * Returns the registered listener, so the caller can remove it from the AccessibilityManager when
 * its screen is disposed.
 */
internal fun talkbackSwitchListener(
    context: Context,
    talkBackOn: () -> Unit,
    talkBackOff: () -> Unit
): AccessibilityManager.TouchExplorationStateChangeListener {
    val accessibilityManager: AccessibilityManager =
        context.getSystemService(
            Context.ACCESSIBILITY_SERVICE
        ) as AccessibilityManager
    // Only later touch-exploration changes trigger the callbacks; the state at registration is not
    // reported.
    val listener = AccessibilityManager.TouchExplorationStateChangeListener { touchEnable ->
        if (touchEnable) {
            talkBackOn()
        } else {
            talkBackOff()
        }
    }
    accessibilityManager.addTouchExplorationStateChangeListener(listener)
    return listener
}
