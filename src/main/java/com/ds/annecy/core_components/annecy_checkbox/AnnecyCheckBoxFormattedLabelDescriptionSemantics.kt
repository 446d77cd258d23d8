/*
 * Semantics block for a formatted checkbox label with a description: it sets the test tag
 * "LABEL_TAG" and overrides the node's content description with the given text.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private class AnnecyCheckBoxFormattedLabelDescriptionSemantics(
    private val textContentDescription: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "LABEL_TAG"
        receiver.contentDescription = textContentDescription
    }
}
