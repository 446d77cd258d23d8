/*
 * Starts a drag by creating a new Start, storing it in the shared reference and then emitting it.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref

internal suspend fun emitDragStart(
    interactionSource: MutableInteractionSource,
    interaction: Ref.ObjectRef<DragInteraction.Start>,
) {
    // The Start is stored before it is emitted, so later Stop or Cancel calls pair with this same
    // Start.
    interaction.element = DragInteraction.Start()
    interaction.element?.let { interactionSource.emit(it) }
}
