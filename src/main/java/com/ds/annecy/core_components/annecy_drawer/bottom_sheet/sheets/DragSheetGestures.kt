/*
 * Turns pointer drags into a vertical offset for a sheet, and reports the drag lifecycle to an
 * interaction source through coroutines on the given scope. The start and end events are handled
 * by helpers that share one reference holding the start interaction, which the cancel callback
 * also reads. When disabled, the gesture is still tracked, but the offset stays unchanged.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun PointerInputScope.dragSheetGestures(
    coroutineScope: CoroutineScope,
    interactionSource: MutableInteractionSource,
    enable: Boolean,
    onDragDownInteraction: (Float) -> Unit,
    offsetY: MutableState<Float>
) {
    // This mutable holder lets the start callback store its interaction so the end and cancel
    // callbacks can pair their events with it.
    val dragInteraction = Ref.ObjectRef<DragInteraction.Start>()
    detectDragGestures(
        onDragStart = {
            dragStartInteraction(coroutineScope, dragInteraction, interactionSource)
        },
        onDragEnd = {
            dragEndInteraction(
                coroutineScope,
                dragInteraction,
                interactionSource
            )
        },
        onDragCancel = {
            coroutineScope.launch {
                // If no start interaction was stored, nothing is emitted.
                dragInteraction.element?.let {
                    interactionSource.emit(DragInteraction.Cancel(it))
                }
            }
        },
    ) { change, dragAmount ->

        if (enable) {
            // Only the y component is used, so horizontal movement has no effect.
            offsetY.value += dragAmount.y
            // The sheet can't be dragged above its resting position
            if (offsetY.value <= 0f) {
                // For example, an offset of 10 and a dragAmount.y of -25 gives -15, which resets
                // to 0 without calling back.
                offsetY.value = 0f
            } else {
                // This passes the accumulated offset rather than the per-event delta.
                onDragDownInteraction(offsetY.value)
            }
        }
    }
}
