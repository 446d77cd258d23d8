/*
 * Semantics block that tags a stepper button as BUTTON_ID and records its background color, fixed
 * when the block is built, through setBackgroundId.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.setBackgroundId

class StepperButtonBackgroundSemantics(
    private val backgroundColor: Color
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(props: SemanticsPropertyReceiver) {
        props.testTag = "BUTTON_ID"
        props.setBackgroundId(backgroundColor)
    }
}
