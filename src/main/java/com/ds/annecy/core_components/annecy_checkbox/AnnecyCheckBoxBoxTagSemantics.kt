/*
 * Semantics block for a checkbox box that sets the test tag "boxTag" and passes the box background
 * colour to setColorId, so tests can locate the box node.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.setColorId

private class AnnecyCheckBoxBoxTagSemantics(
    private val boxBackground: Color,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "boxTag"
        receiver.setColorId(boxBackground)
    }
}
