/*
 * Semantics block for the inline label that sets its test tag and records the caption100 text
 * style, read from the design system theme each time the block runs.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

internal val InlineLabelSemantics: SemanticsPropertyReceiver.() -> Unit = {
    testTag = "SHORTCUT_INLINE_LABEL"
    setTextStyleId(AnnecyDesignSystem.theme.caption100)
}
