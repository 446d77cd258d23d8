package com.ds.annecy.core_components.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

internal fun talkbackSwitchListener(
    context: Context,
    talkBackOn: () -> Unit,
    talkBackOff: () -> Unit
) {
    val accessibilityManager: AccessibilityManager =
        context.getSystemService(
            Context.ACCESSIBILITY_SERVICE
        ) as AccessibilityManager
    // Only later touch-exploration changes trigger the callbacks; the state at registration is not
    // reported.
    accessibilityManager.addTouchExplorationStateChangeListener { touchEnable ->
        if (touchEnable) {
            talkBackOn()
        } else {
            talkBackOff()
        }
    }
}
