package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec

/**
 * Continúa el movimiento al soltar por decaimiento, partiendo de la velocidad indicada.
 */
internal suspend fun animateSlideDecay(
    offsetY: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    decay: DecayAnimationSpec<Float>,
) = offsetY.animateDecay(velocity, decay)
