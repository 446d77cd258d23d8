/*
 * Animates the shared toast progress Animatable to 1 over timerDuration milliseconds when the
 * timer is enabled, and otherwise halts it.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween

suspend fun animateToastProgress(
    enableTimer: Boolean,
    animateProgress: Animatable<Float, AnimationVector1D>,
    timerDuration: Long
) {
    if (enableTimer) {
        animateProgress.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = timerDuration.toInt(),
                easing = CubicBezierEasing(0f, 0f, 0.58f, 1f)
            ),
        )
    } else {
        // Stopping leaves the value where it is; nothing here resets it to 0.
        animateProgress.stop()
    }
}
