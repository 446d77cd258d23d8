/*
 * Stateless semantics block that gives a stepper spacing node the SPACING_ID test tag.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object StepperSpacingSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(props: SemanticsPropertyReceiver) {
        props.testTag = "SPACING_ID"
    }
}
