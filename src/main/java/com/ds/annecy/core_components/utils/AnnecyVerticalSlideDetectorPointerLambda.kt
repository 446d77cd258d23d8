/*
 * Runs an endless loop that handles one vertical touch gesture at a time. On touch down it calls
 * onResume and stops running slide animations. It then feeds each drag to SlideDragHandler, which
 * shares offsetY and a fresh VelocityTracker. On release it calls onPause and turns the measured
 * velocity into a decay target. It then launches settleVerticalSlide, which gets onDismissed.
 */
package com.ds.annecy.core_components.utils

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.splineBasedDecay
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Lambda qui connait la logique de swipe
 */
internal class AnnecyVerticalSlideDetectorPointerLambda(
    private val onResume: () -> Unit,
    private val onPause: () -> Unit,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val onDismissed: () -> Unit
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(p1: PointerInputScope) {
        // The decay spec takes its density from the pointer scope. It is built once per invoke and
        // reused for every gesture.
        val decay = splineBasedDecay<Float>(p1)
        // Animations launched below are children of this scope, so they are cancelled together
        // with the gesture loop.
        coroutineScope {
            while (true) {
                p1.awaitPointerEventScope {
                    // Detect a touch down event.
                    val pointerId = awaitFirstDown().also {
                        onResume()
                        Log.d("GESTURES", "onResume detect touch")
                    }.id
                    // Launch animator blocks
                    val velocityTracker = VelocityTracker()
                    // UNDISPATCHED starts stopping the animations at once, before the first drag
                    // event is read.
                    launch(start = CoroutineStart.UNDISPATCHED) { stopSlideAnimations(offsetY, alpha) }
                    // Wait for drag events.
                    verticalDrag(
                        pointerId = pointerId,
                        onDrag = SlideDragHandler(onResume, offsetY, this@coroutineScope, velocityTracker)
                    )

                    // Reached once verticalDrag returns, when the pointer lifts or the drag ends.
                    onPause()
                    Log.d("GESTURES", "onPause")
                    val velocity = velocityTracker.calculateVelocity().y
                    // Compute the animation's target value.
                    val targetValue = decay.calculateTargetValue(offsetY.value, velocity)
                    // Allow pass above top and below bottom a bit.
                    offsetY.updateBounds(lowerBound = -size.height.toFloat() * 3, upperBound = size.height.toFloat())
                    // Launch a new block for the fling.
                    launch {
                        settleVerticalSlide(
                            velocity, targetValue, this@awaitPointerEventScope, offsetY, decay, alpha, onDismissed
                        )
                    }
                }
            }
        }
    }

}
