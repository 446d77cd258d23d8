/*
 * Builds a no-argument callback that cancels the current drag by starting the cancel emission in
 * the given scope.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun DragCancelLauncher(
    coroutineScope: CoroutineScope,
    interaction: Ref.ObjectRef<DragInteraction.Start>,
    interactionSource: MutableInteractionSource,
) = {
    coroutineScope.launch {
        // Launching lets a plain callback run the suspend emit, and the Start is read when the
        // coroutine runs.
        emitDragCancel(interactionSource, interaction)
    }
}
