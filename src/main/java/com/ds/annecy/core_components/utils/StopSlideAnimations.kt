package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Detiene primero la animación de offsetY y después la de alpha.
 */
internal suspend fun stopSlideAnimations(
    offsetY: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>,
) {
    // Cancels any running animation on offsetY, then alpha; values stay where stopped.
    offsetY.stop()
    alpha.stop()
}
