/*
 * Function object that forwards every invocation straight to the wrapped onClick callback.
 */
package com.ds.annecy.core_components.annecy_shortcut

internal class InlineClickLambda(
    private val onClick: () -> Unit
) : Function0<Unit> {
  override fun invoke() {
    onClick()
  }
}
