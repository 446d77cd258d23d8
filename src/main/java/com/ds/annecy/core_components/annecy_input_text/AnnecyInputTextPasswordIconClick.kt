/*
 * Click callback that forwards each invocation straight to the wrapped password icon handler.
 */
package com.ds.annecy.core_components.annecy_input_text

internal class AnnecyInputTextPasswordIconClick(
    private val onPasswordIconClicked: () -> Unit
) : () -> Unit {
    override fun invoke() { onPasswordIconClicked.invoke() }
}
