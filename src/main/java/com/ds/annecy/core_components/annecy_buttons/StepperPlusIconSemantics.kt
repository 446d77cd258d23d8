/*
 * Semantics block that tags the stepper's plus icon as ICON_ID and records its color id.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.setColorId

class StepperPlusIconSemantics(private val colorPlus: MutableState<Color>) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(props: SemanticsPropertyReceiver) {
        props.testTag = "ICON_ID"
        // The color comes from mutable state, so the value read is whatever the state holds each
        // time the block runs.
        props.setColorId(colorPlus.value)
    }
}
