/*
 * Wraps a no-argument callback as a function object that forwards each call to it unchanged.
 */
package com.ds.annecy.core_components.annecy_lists

internal class DoubleTextItemClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
