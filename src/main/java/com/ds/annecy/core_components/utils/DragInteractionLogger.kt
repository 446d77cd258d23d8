/*
 * Provides a flow collector that writes a debug log line under the "Interaction" tag for drag
 * Start, Stop and Cancel.
 */
package com.ds.annecy.core_components.utils

import android.util.Log
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * The when has no else branch, so other interactions, such as presses, are passed over without
 * logging.
 */
internal val DragInteractionLogger = FlowCollector<Interaction> { interaction ->
    when (interaction) {
        is DragInteraction.Start -> Log.d("Interaction", "Drag Start")
        is DragInteraction.Stop -> Log.d("Interaction", "Drag Stop")
        is DragInteraction.Cancel -> Log.d("Interaction", "Drag Cancel")
    }
}
