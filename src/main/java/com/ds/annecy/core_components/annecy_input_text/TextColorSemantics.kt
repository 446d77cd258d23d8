/*
 * Semantics block for entered text that sets a test tag and records neutralDark03 as its color
 * when enabled, neutralDark02 otherwise.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The enabled flag is fixed at construction, so a state change needs a new instance.
 */
private class TextColorSemantics(private val isEnabled: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "ANNECY_INPUT_TEXT_TEXT_TAG"
        receiver.setColorId(
            if (isEnabled) AnnecyDesignSystem.theme.colors.neutralDark03
            else AnnecyDesignSystem.theme.colors.neutralDark02
        )
    }
}
