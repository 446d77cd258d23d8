/*
 * Semantics block that sets no properties, so invoking it leaves the receiver unchanged.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object AnnecyCollectionsRadioButtonItem1111 : Function1<SemanticsPropertyReceiver, Unit> {
  override operator fun invoke(it: SemanticsPropertyReceiver) {
  }
}
