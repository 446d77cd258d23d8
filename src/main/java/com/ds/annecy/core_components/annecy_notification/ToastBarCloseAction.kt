/*
 * Close handler for a toast bar: calls the close listener, then jumps the shared progress
 * animation back to zero without animating.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToastBarCloseAction(
    private val onCloseListener: () -> Unit,
    private val scope: CoroutineScope,
    private val animateProgress: Animatable<Float, AnimationVector1D>,
) : () -> Unit {
    override fun invoke() {
        onCloseListener()
        // snapTo suspends, so it needs a coroutine; the listener has already run synchronously
        // before this reset.
        scope.launch {
            animateProgress.snapTo(0f)
        }
    }
}
