/*
 * Builds a drag-start callback that ignores its Offset argument and starts the start emission in
 * the given scope on each call.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun DragStartLauncher(
    coroutineScope: CoroutineScope,
    interaction: Ref.ObjectRef<DragInteraction.Start>,
    interactionSource: MutableInteractionSource,
) = { _: Offset ->
    coroutineScope.launch {
        // Each call replaces the stored Start, so any Stop or Cancel sent afterwards refers to the
        // newest one.
        emitDragStart(interactionSource, interaction)
    }
}
