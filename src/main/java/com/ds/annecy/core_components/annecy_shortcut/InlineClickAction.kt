/*
 * Wraps a click callback in a function object that forwards each invocation to it.
 */
package com.ds.annecy.core_components.annecy_shortcut

internal class InlineClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
