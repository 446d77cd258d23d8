/*
 * Semantics block for the inline badge that sets the test tag SHORTCUT_INLINE_BADGE and records
 * feedbackColor in the colorId semantics property, letting tests find the node and read its color.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.colorId

internal class CreateBadgeNewSemanticsLambda(
    private val feedbackColor: Color
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTag = "SHORTCUT_INLINE_BADGE"
    semantics.colorId = feedbackColor
  }
}
