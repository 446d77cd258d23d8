/*
 * Click action that passes the listener the opposite of the captured selection, so true yields
 * false, and reports success.
 */
package com.ds.annecy.core_components.annecy_lists

internal class RadioButton1SelectHandler(
    private val onSelectListener: (Boolean) -> Unit,
    private val selected: Boolean,
) : () -> Boolean {

    override fun invoke(): Boolean {
        onSelectListener.invoke(!selected)
        return true
    }
}
