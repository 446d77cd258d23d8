/*
 * Semantics block that tags a stepper border as BORDER_ID and records its color, captured once at
 * construction, through setColorId.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.setColorId

class StepperButtonBorderSemantics(
    private val color: Color
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(props: SemanticsPropertyReceiver) {
        props.testTag = "BORDER_ID"
        props.setColorId(color)
    }
}
