/*
 * Function object that forwards each invocation to the wrapped callback.
 */
package com.ds.annecy.core_components.annecy_shortcut

private class SmallShortcutClick(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
