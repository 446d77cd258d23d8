/*
 * Click action that reports the inverse of the captured isOn, so On requests Off.
 */
package com.ds.annecy.core_components.annecy_lists

internal class Switch3ToggleHandler(
    private val onSwitchChange: (Boolean) -> Unit,
    private val isOn: Boolean,
) : () -> Boolean {

    override fun invoke(): Boolean {
        onSwitchChange.invoke(!isOn)
        return true
    }
}
