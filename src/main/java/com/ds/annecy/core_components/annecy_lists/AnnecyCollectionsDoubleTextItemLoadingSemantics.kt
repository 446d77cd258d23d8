/*
 * Semantics block for the double-text row that always marks the node as a Button. While isLoading
 * is true, it also sets a polite live region and uses itemLoadingStateDescription as the state
 * description. Otherwise the state description is an empty string.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription

private class AnnecyCollectionsDoubleTextItemLoadingSemantics(
  private val isLoading: Boolean,
  private val itemLoadingStateDescription: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(clickSemantics: SemanticsPropertyReceiver) {
    if (isLoading) clickSemantics.liveRegion = LiveRegionMode.Polite
    clickSemantics.stateDescription = if (isLoading) {
      itemLoadingStateDescription
    } else {
      ""
    }
    clickSemantics.role = Role.Button
  }
}
