/*
 * Decides, after a single drag event, whether the sheet goes back to rest or is dismissed. It
 * first moves the offset to the dragged value, waits briefly, and then compares the pointer's y
 * position with a bound.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class SheetDismissCoroutine(
    private val changeY: Float,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val change: PointerInputChange,
    private val boundHeight: Float,
    private val onDismissed: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Only positive, downward offsets are applied; a value of zero or less leaves the offset
        // where it is.
        if (changeY > 0) {
            offsetY.snapTo(changeY)
        }
        // If this coroutine is cancelled during the wait, it neither resets nor dismisses the
        // sheet.
        delay(100)
        // Pointer still above the bound: reset the sheet, otherwise dismiss it
        val isUp = change.position.y < boundHeight
        if (isUp) {
            offsetY.snapTo(targetValue = 0f)
        } else {
            onDismissed.invoke()
        }
    }
}
