/*
 * Logs every drag interaction that the source emits.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.interaction.MutableInteractionSource

private suspend fun collectDragInteractions(interactionSource: MutableInteractionSource) {
    // collect suspends until the calling coroutine is cancelled.
    interactionSource.interactions.collect(DragInteractionLogger)
}
