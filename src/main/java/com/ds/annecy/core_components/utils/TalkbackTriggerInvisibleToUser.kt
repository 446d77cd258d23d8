/*
 * Hides an element from accessibility services while touch exploration, as TalkBack uses, is on,
 * by adding invisibleToUser semantics; otherwise the modifier passes through unchanged.
 */
package com.ds.annecy.core_components.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

@OptIn(ExperimentalComposeUiApi::class)
internal fun Modifier.talkbackTriggerInvisibleToUser(
    context: Context
): Modifier {
    val accessibilityManager: AccessibilityManager =
        context.getSystemService(
            Context.ACCESSIBILITY_SERVICE
        ) as AccessibilityManager
    // Reads the touch exploration state each time the modifier is built.
    val touchEnable = accessibilityManager.isTouchExplorationEnabled
    // A switch of touch exploration after this point has no effect until the modifier is built
    // again.
    return if (touchEnable) {
        // The semantics are chained onto the receiver, so the modifiers before it stay in place.
        semantics {
            invisibleToUser()
        }
    } else {
        this
    }
}
