/*
 * Zero-argument click action that calls onCheckedChange with the isChecked value captured at
 * construction.
 */
package com.ds.annecy.core_components.annecy_lists

private class AnnecyCollectionsRadioButtonItemClick(
  private val onCheckedChange: (Boolean) -> Unit,
  private val isChecked: Boolean,
) : Function0<Unit> {
  override operator fun invoke() {
    onCheckedChange(isChecked)
  }
}
