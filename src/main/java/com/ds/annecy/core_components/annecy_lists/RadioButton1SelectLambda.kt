/*
 * Semantics block that marks a node as selected or not and adds a labelled click action, which
 * reports the flipped state through onSelectListener rather than changing selected itself.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected

internal class RadioButton1SelectLambda(
    private val selected: Boolean,
    private val actionDescription: String,
    private val onSelectListener: (Boolean) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.selected = selected
        // The handler captures the same selected value, so the announced state and the requested
        // change always stay consistent.
        receiver.onClick(
            actionDescription,
            RadioButton1SelectHandler(
                onSelectListener,
                selected
            )
        )
    }
}
