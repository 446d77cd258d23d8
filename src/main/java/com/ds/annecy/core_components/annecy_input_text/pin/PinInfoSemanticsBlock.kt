package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * A block that sets the test tag and the text style id for the pin info.
 *
 * @property infoMessage the message to be displayed in the pin info.
 */
internal class PinInfoSemanticsBlock(
    private val infoMessage: String
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // The test tag is the message text itself, so the tag changes whenever the message does.
        p1.testTag = infoMessage
        // The caption100 style is copied with left alignment, which overrides whatever alignment
        // the theme sets.
        p1.setTextStyleId(
            value = AnnecyDesignSystem.theme.caption100.copy(textAlign = TextAlign.Left)
        )
    }
}
