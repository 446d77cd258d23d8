/*
 * Hands a sheet's pointer input to a SheetGesturesCoroutine, built from this scope, the offset and
 * alpha animatables, the sheet height and the dismiss callback.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.splineBasedDecay
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

suspend fun PointerInputScope.detectSheetGestures(
    offsetY: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>,
    height: Float,
    onDismissed: () -> Unit
) {
    splineBasedDecay<Float>(this)
    // coroutineScope returns only after every coroutine that the handler launches in it has
    // finished.
    coroutineScope {
        SheetGesturesCoroutine(this@detectSheetGestures, offsetY, alpha, height, onDismissed)(this)
    }
}
