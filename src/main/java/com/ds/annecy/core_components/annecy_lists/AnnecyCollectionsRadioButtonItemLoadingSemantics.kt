/*
 * Sets stateDescription to itemLoadingStateDescription while isLoading is true, and to an empty
 * string otherwise. Unlike the double-text variant, it sets no live region or role.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

private class AnnecyCollectionsRadioButtonItemLoadingSemantics(
  private val isLoading: Boolean,
  private val itemLoadingStateDescription: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(clickSemanticsState: SemanticsPropertyReceiver) {
    clickSemanticsState.stateDescription = if (isLoading) {
      itemLoadingStateDescription
    } else {
      ""
    }
  }
}
