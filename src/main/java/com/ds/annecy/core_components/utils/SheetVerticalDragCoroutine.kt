/*
 * Follows the vertical drag of a single pointer and sends each movement to a new
 * SheetDragChangeLambda, which caps the sheet offset and schedules a dismiss check.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.verticalDrag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import kotlinx.coroutines.CoroutineScope

internal class SheetVerticalDragCoroutine(
    private val pointerId: Long,
    private val height: Float,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope,
    private val onDismissed: () -> Unit
) : suspend (AwaitPointerEventScope) -> Boolean {

    override suspend fun invoke(p1: AwaitPointerEventScope): Boolean {
        // verticalDrag returns true when the pointer is lifted after dragging and false when the
        // drag is cancelled; the gesture loop does not use this result.
        return p1.verticalDrag(
            pointerId = PointerId(pointerId),
            onDrag = SheetDragChangeLambda(
                height = height,
                offsetY = offsetY,
                scope = scope,
                onDismissed = onDismissed
            )
        )
    }
}
