/*
 * Semantics for the info message: the node is tagged with the message text and gets a left-aligned
 * caption100 text style id.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private class InfoMessageSemantics(
    private val infoMessage: String,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // The tag is the message itself, so two messages with identical text share one tag.
        receiver.testTag = infoMessage
        receiver.setTextStyleId(
            AnnecyDesignSystem.theme.caption100.copy(textAlign = TextAlign.Left),
        )
    }
}
