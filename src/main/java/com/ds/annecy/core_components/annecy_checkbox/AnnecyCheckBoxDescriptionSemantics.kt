/*
 * Semantics block that sets the node's content description to the given text, replacing whatever
 * description the node would otherwise expose to accessibility services.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class AnnecyCheckBoxDescriptionSemantics(
    private val textContentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = textContentDescription
    }
}
