/*
 * Turns drag gestures into Start, Stop and Cancel interactions on the given source while adding
 * each drag delta to the two offset states. The callbacks are not suspending, so each emit runs in
 * a coroutine launched on the passed scope, and the shared Start is what Stop and Cancel refer to.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Detect drag gestures and emit [DragInteraction] instances to the provided [interactionSource].
 */
internal suspend fun PointerInputScope.detectDragInteraction(
    coroutineScope: CoroutineScope,
    interactionSource: MutableInteractionSource,
    offsetX: MutableState<Float>,
    offsetY: MutableState<Float>,
) {
    // Shared by the start, end and cancel callbacks
    var offset: DragInteraction.Start? = null
    // Lambdas are positional: drag start, drag end, drag cancel, then the per-move delta.
    detectDragGestures(
        {
            coroutineScope.launch {
                val start = DragInteraction.Start()
                // Kept so that a later end or cancel can be paired with this Start.
                offset = start
                interactionSource.emit(start)
            }
        },
        {
            coroutineScope.launch {
                // Emits nothing if no Start has been recorded yet.
                offset?.let { interactionSource.emit(DragInteraction.Stop(it)) }
            }
        },
        {
            coroutineScope.launch {
                offset?.let { interactionSource.emit(DragInteraction.Cancel(it)) }
            }
        },
        { _, dragAmount ->
            offsetX.value += dragAmount.x
            // Deltas accumulate, so moves of (3, -2) then (1, 4) add (4, 2) to the offsets.
            offsetY.value += dragAmount.y
        }
    )
}
