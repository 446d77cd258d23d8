/*
 * Click action that only forwards to the onClick callback it holds.
 */
package com.ds.annecy.core_components.annecy_lists

private class AnnecyCollectionsDoubleTextItemClickModifier11(
  private val onClick: () -> Unit,
) : Function0<Unit> {
  override operator fun invoke() {
    onClick()
  }
}
