/*
 * Adapts a plain callback into a semantics click action that runs it and reports the action as
 * handled.
 */
package com.ds.annecy.core_components.annecy_lists

internal class Navigation5ClickHandler(
    private val onClick: () -> Unit,
) : () -> Boolean {

    override fun invoke(): Boolean {
        onClick.invoke()
        return true
    }
}
