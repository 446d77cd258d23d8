/*
 * Argument-free callback whose invocation does nothing and returns Unit.
 */
package com.ds.annecy.core_components.annecy_input_text

private class NoOpCallbackOne()  : () -> Unit {
    override fun invoke() = Unit
}
