/*
 * Logs each drag interaction from the source and keeps suspending until its coroutine is
 * cancelled.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.interaction.MutableInteractionSource

internal suspend fun logDragInteractions(interactionSource: MutableInteractionSource) {
    interactionSource.interactions.collect(DragInteractionLogger)
}
