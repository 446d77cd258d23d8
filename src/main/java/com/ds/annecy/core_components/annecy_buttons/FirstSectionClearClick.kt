/*
 * Click handler that calls the optional clear callback, and does nothing when that callback is
 * null.
 */
package com.ds.annecy.core_components.annecy_buttons

internal class FirstSectionClearClick(
    private val onClearClicked: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onClearClicked?.invoke()
    }
}
