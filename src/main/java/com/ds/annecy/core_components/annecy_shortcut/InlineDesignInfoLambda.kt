/*
 * Sets the semantics designInfoProvider to the given Measurer, so the constraint layout's design
 * information can be read from this node's semantics.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class InlineDesignInfoLambda(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.designInfoProvider = measurer
  }
}
