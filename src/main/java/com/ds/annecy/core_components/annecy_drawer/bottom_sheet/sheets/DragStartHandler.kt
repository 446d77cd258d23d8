/*
 * When a drag starts, launches a coroutine that creates a new DragInteraction.Start, stores it in
 * the shared reference and emits it to the interaction source.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DragStartHandler(
    private val coroutineScope: CoroutineScope,
    private val interaction: Ref.ObjectRef<DragInteraction.Start>,
    private val interactionSource: MutableInteractionSource
) : Function1<Offset, Unit> {
    override fun invoke(offset: Offset) {
        coroutineScope.launch {
            // The stored Start is what the stop handler later wraps in its Stop, so both handlers
            // must share this same reference and this same source.
            interaction.element = DragInteraction.Start()
            interaction.element?.let { interactionSource.emit(it) }
        }
    }
}
