/*
 * Semantics block that exposes a node as an on/off toggle and adds a labelled click action, which
 * sends the inverted isOn to onSwitchChange instead of changing state itself.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

internal class Switch1ToggleLambda(
    private val isOn: Boolean,
    private val actionDescription: String,
    private val onSwitchChange: (Boolean) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Only On or Off is set here; Indeterminate is never reported for this switch.
        receiver.toggleableState =
            if (isOn) ToggleableState.On
            else ToggleableState.Off
        receiver.onClick(actionDescription, Switch1ToggleHandler(onSwitchChange, isOn))
    }
}
