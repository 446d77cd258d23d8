/*
 * Forwards each Boolean it receives unchanged to the onCheckedChange callback it holds.
 */
package com.ds.annecy.core_components.annecy_lists

private class AnnecyCollectionsRadioButtonItem11121(
  private val onCheckedChange: (Boolean) -> Unit,
) : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
    onCheckedChange(it)
  }
}
