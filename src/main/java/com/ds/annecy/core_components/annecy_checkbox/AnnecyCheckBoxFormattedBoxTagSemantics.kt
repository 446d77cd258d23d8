/*
 * Semantics block for the formatted checkbox's box that sets the same "boxTag" test tag as the
 * plain box semantics and passes the background colour to setColorId.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.setColorId

private class AnnecyCheckBoxFormattedBoxTagSemantics(
    private val boxBackground: Color,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "boxTag"
        receiver.setColorId(boxBackground)
    }
}
