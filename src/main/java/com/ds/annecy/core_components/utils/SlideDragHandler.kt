package com.ds.annecy.core_components.utils

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Se ejecuta en cada movimiento del dedo: mueve offsetY con el arrastre (sin pasar de 0) y
 * registra la posición en el [VelocityTracker], o lo reinicia si el panel vuelve a 0.
 */
internal class SlideDragHandler(
    private val onResume: () -> Unit,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val velocityTracker: VelocityTracker,
) : (PointerInputChange) -> Unit {
    override fun invoke(change: PointerInputChange) {
        onResume()
        Log.d("GESTURES", "onResume")
        // Capped at 0 so the panel never goes below rest: value -20 plus drag +50 gives 0, not 30.
        val newY = (offsetY.value + change.positionChange().y).coerceAtMost(0f)
        scope.launch {
            snapSlideOffset(
                offsetY = offsetY,
                changeY = newY,
            )
        }
        // At rest, earlier samples are discarded so release velocity reflects only movement since
        // returning to 0.
        if (newY == 0f) velocityTracker.resetTracking()
        else velocityTracker.addPosition(change.uptimeMillis, change.position)
    }
}
