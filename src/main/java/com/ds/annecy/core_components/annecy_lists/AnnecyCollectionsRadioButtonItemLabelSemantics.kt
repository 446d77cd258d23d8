/*
 * Semantics block that overwrites the node's contentDescription with the labelTitle fixed at
 * construction, so accessibility services read that text for the item.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

private class AnnecyCollectionsRadioButtonItemLabelSemantics(
  private val labelTitle: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(semanticRole: SemanticsPropertyReceiver) {
    semanticRole.contentDescription = labelTitle
  }
}
