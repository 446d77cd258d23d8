/*
 * Semantics block for the formatted checkbox's icon that only passes the icon colour to
 * setColorId; unlike the label and box blocks, it sets no test tag.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.ds.annecy.core_components.utils.setColorId

private class AnnecyCheckBoxFormattedIconColorSemantics(
    private val iconColor: Color,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setColorId(iconColor)
    }
}
