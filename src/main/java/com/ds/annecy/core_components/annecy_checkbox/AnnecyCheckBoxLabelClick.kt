/*
 * Click handler for the checkbox label that flips the shared checked state first and then, if a
 * listener was given, passes it the new value, e.g. false becomes true.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.runtime.MutableState

private class AnnecyCheckBoxLabelClick(
    private val checkedState: MutableState<Boolean>,
    private val onCheckedChange: ((Boolean) -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        checkedState.value = !checkedState.value
        if (onCheckedChange != null) {
            onCheckedChange.invoke(checkedState.value)
        }
    }
}
