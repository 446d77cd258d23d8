package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Coloca offsetY al instante en la posición indicada, sin animación.
 */
internal suspend fun snapSlideOffset(offsetY: Animatable<Float, AnimationVector1D>, changeY: Float) = offsetY.snapTo(changeY)
