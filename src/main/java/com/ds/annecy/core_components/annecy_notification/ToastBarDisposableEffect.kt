/*
 * Cleanup returned from a DisposableEffect: when the effect leaves composition, it resets the
 * progress to 0 and shuts down the toast's Timer.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.DisposableEffectResult
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToastBarDisposableEffect(
    private val scope: CoroutineScope,
    private val timer: Timer,
    private val animateProgress: Animatable<Float, AnimationVector1D>
) : DisposableEffectResult {

    override fun dispose() {
        // The reset runs in a launched coroutine, so it may finish after the timer is cancelled.
        scope.launch { animateProgress.snapTo(0f) }
        timer.cancel()
        timer.purge()
    }
}
