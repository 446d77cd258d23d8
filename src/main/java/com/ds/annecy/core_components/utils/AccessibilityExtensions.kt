/*
 * Announces text to accessibility services after a delay, launched in the caller's scope, only
 * when both enabled and announce are true.
 */
package com.ds.annecy.core_components.utils

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun View.announceAccessibility(
    text: String,
    enabled: Boolean,
    announce: Boolean,
    scope: CoroutineScope,
    delayToAnnounce: Long = 1000L,
) {
    if (enabled && announce) {
        scope.launch {
            delay(delayToAnnounce)
            announceForAccessibility(text)
        }
    }
}
