/*
 * Semantics callback for the large shortcut's description text. It sets a test tag and records the
 * given color and the caption100 text style, so tests can check the styling.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

internal class LargeDescriptionSemantics(private val color: Color) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.testTag = "SHORTCUT_DESCRIPTION_TAG"
        properties.setColorId(color)
        // The text style is read from the theme each time the callback runs, not fixed at
        // construction.
        properties.setTextStyleId(AnnecyDesignSystem.theme.caption100)
    }
}
