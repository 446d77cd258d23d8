/*
 * Semantics block that tags the minus button's icon as ICON_ID and records a color id built from a
 * shared enabled flag.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.setColorId

class MinusButtonIconSemantics(
    private val enabledMinus: MutableState<Boolean>
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(props: SemanticsPropertyReceiver) {
        props.testTag = "ICON_ID"
        // The flag is read from the state each time the block runs, not when the object is
        // created.
        props.setColorId(ButtonColor(enabledMinus.value))
    }
}
