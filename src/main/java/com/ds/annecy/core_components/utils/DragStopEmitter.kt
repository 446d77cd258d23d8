/*
 * Emits a drag Stop that points to the Start stored in the shared reference.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref

internal suspend fun emitDragStop(
    interactionSource: MutableInteractionSource,
    interaction: Ref.ObjectRef<DragInteraction.Start>,
) {
    // Nothing is emitted when no Start is stored, and the reference keeps its Start afterwards.
    interaction.element?.let { interactionSource.emit(DragInteraction.Stop(it)) }
}
