/*
 * Click callback that forwards each invocation directly to the wrapped trailing icon handler.
 */
package com.ds.annecy.core_components.annecy_input_text

internal class AnnecyInputTextTrailingIconClick(
    private val onTrailingIconClicked: () -> Unit
) : () -> Unit {
    override fun invoke() { onTrailingIconClicked.invoke() }
}
