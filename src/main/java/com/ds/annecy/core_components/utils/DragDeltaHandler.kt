/*
 * Builds a drag callback that adds each drag delta to the two offset states.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The change argument is ignored, so deltas of (3, -2) move the offsets from (10, 5) to (13, 3).
 */
private fun DragDeltaHandler(
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
) = { change: PointerInputChange, dragAmount: Offset ->
    offsetX.value += dragAmount.x
    offsetY.value += dragAmount.y
}
