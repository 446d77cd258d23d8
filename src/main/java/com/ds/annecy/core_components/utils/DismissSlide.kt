package com.ds.annecy.core_components.utils

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

/**
 * Desvanece por completo la alfa y, solo al terminar, entrega el cierre al padre.
 */
internal suspend fun dismissSlide(
    alpha: Animatable<Float, AnimationVector1D>,
    onDismissed: () -> Unit,
) {
    alpha.animateTo(targetValue = 0f, animationSpec = tween(durationMillis = 300))
    // Runs only after the 300 ms fade completes; if the fade is cancelled, onDismissed is not
    // called.
    onDismissed()
    Log.d("GESTURES", "onDismissed")
}
