/*
 * When a drag stops, launches a coroutine that emits a Stop to the interaction source, wrapping
 * the Start that the start handler stored.
 */
package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DragStopHandler(
    private val coroutineScope: CoroutineScope,
    private val interaction: Ref.ObjectRef<DragInteraction.Start>,
    private val interactionSource: MutableInteractionSource
) : Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            // If no Start has been stored yet, the reference is null and nothing is emitted.
            interaction.element?.let {
                interactionSource.emit(DragInteraction.Stop(it))
            }
        }
    }
}
