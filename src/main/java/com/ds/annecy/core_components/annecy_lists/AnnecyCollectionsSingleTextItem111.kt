/*
 * Click action that simply calls the onClick callback it wraps.
 */
package com.ds.annecy.core_components.annecy_lists

private class AnnecyCollectionsSingleTextItem111(
  private val onClick: () -> Unit,
) : Function0<Unit> {
  override operator fun invoke() {
    onClick()
  }
}
