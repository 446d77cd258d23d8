/*
 * Semantics block for the plain checkbox icon that passes the icon colour to setColorId and sets
 * no test tag on the node.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.ds.annecy.core_components.utils.setColorId

private class AnnecyCheckBoxIconColorSemantics(
    private val iconColor: Color,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setColorId(iconColor)
    }
}
