/*
 * Wraps a no-argument click callback in a callable class object.
 */
package com.ds.annecy.core_components.annecy_lists

internal class SingleTextItemClickAction(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
