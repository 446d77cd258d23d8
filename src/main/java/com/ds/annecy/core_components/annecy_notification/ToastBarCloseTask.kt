package com.ds.annecy.core_components.annecy_notification

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ToastBarCloseTask(
    private val onCloseListener: () -> Unit,
    private val scope: CoroutineScope,
    private val animateProgress: Animatable<Float, AnimationVector1D>
) : TimerTask() {

    /**
     * Runs on the Timer's own thread and hands the close, then the progress reset, to scope.
     */
    override fun run() {
        scope.launch {
            onCloseListener()
            animateProgress.snapTo(0f)
        }
    }
}
