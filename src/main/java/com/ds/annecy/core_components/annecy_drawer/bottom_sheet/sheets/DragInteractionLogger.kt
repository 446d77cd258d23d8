/*
 * Collects interactions and writes a debug log line, under the tag "Interaction", for each drag
 * start, stop or cancel.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import android.util.Log
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

internal object DragInteractionLogger : FlowCollector<Interaction> {
    override suspend fun emit(interaction: Interaction) {
        // The when is used as a statement, so it needs no else branch, and non-drag interactions
        // such as presses are not logged.
        when (interaction) {
            is DragInteraction.Start -> Log.d("Interaction", "Drag Start")
            is DragInteraction.Stop -> Log.d("Interaction", "Drag Stop")
            is DragInteraction.Cancel -> Log.d("Interaction", "Drag Cancel")
        }
    }
}
