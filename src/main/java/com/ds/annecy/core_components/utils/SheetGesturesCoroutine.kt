/*
 * Runs the sheet's gesture loop for as long as the pointer input scope lives. Each pass waits for
 * a first press, stops the offset and alpha animations, then tracks vertical drag for that pointer
 * until the drag ends. Drag events go to SheetVerticalDragCoroutine, which launches dismiss checks
 * in the given scope.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

internal class SheetGesturesCoroutine(
    private val pointerInput: PointerInputScope,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val alpha: Animatable<Float, AnimationVector1D>,
    private val height: Float,
    private val onDismissed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // For every press: stop running animations, then follow the vertical drag
        while (true) {
            // The pointer id is reduced to its raw value here and wrapped again as a PointerId by
            // the drag coroutine.
            val pointerId = pointerInput.awaitPointerEventScope(SheetPointerIdCoroutine()).value
            offsetY.stop()
            alpha.stop()
            pointerInput.awaitPointerEventScope(
                SheetVerticalDragCoroutine(
                    pointerId = pointerId,
                    height = height,
                    offsetY = offsetY,
                    scope = scope,
                    onDismissed = onDismissed
                )
            )
        }
    }
}
