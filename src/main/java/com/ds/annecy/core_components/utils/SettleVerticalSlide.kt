package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Decide qué hace el panel al soltar. Si la velocidad no es negativa o el desplazamiento objetivo no
 * supera la altura del área, vuelve a 0 ([animateTo]); si no, lanza en paralelo la caída por
 * decaimiento y el desvanecido, que al terminar avisa al padre.
 */
internal suspend fun CoroutineScope.settleVerticalSlide(
    velocity: Float,
    targetOffsetY: Float,
    awaitScope: AwaitPointerEventScope,
    offsetY: Animatable<Float, AnimationVector1D>,
    decay: DecayAnimationSpec<Float>,
    alpha: Animatable<Float, AnimationVector1D>,
    onDismissed: () -> Unit,
) = if (velocity >= 0 || abs(targetOffsetY) <= awaitScope.size.height)
    /**
     * Returns to 0 with the release velocity unless moving up and projected past the area height:
     * height 800, target -900, velocity -2000 dismisses.
     */
    offsetY.animateTo(targetValue = 0f, initialVelocity = velocity)
else {
    // Decay fall and fade run concurrently; the function returns without waiting for either.
    launch {
        animateSlideDecay(
            offsetY = offsetY,
            velocity = velocity,
            decay = decay,
        )
    }
    launch {
        dismissSlide(
            alpha = alpha,
            onDismissed = onDismissed,
        )
    }
}
