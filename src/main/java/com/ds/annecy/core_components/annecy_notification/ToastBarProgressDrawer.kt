/*
 * Draws the toast's timer bar. On each draw it reads the current Animatable value and strokes a
 * line along the bottom edge whose length follows that progress, coloured by the notification
 * state. With the timer disabled it draws nothing.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class ToastBarProgressDrawer(
    private val enableTimer: Boolean,
    private val animateProgress: Animatable<Float, AnimationVector1D>,
    private val state: NotificationStates
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        if (enableTimer) {
            val progress = animateProgress.value

            val canvasWidth = scope.size.width
            val canvasHeight = scope.size.height

            // Progress 0.25 on a 400px-wide canvas ends the line at x=100; at 1 the bar spans the
            // full width.
            scope.drawLine(
                color = with(NotificationStates) { getAnimationColor(state) },
                start = Offset(x = Offset.Zero.x, y = canvasHeight),
                end = Offset(x = (progress * canvasWidth), y = canvasHeight),
                strokeWidth = with(scope) { AnnecyDimens.spacingNano.toPx() },
                cap = StrokeCap.Butt
            )
        }
    }
}
