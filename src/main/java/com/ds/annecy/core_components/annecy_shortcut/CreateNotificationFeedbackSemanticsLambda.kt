/*
 * Semantics block for the notification oval that sets its test tag and reports feedbackColor plus
 * a size through the colorId, widthId and heightId semantics properties.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.widthId

internal class CreateNotificationFeedbackSemanticsLambda(
    private val feedbackColor: Color
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTag = "SHORTCUT_INLINE_OVAL_NOTIFICATION"
    // Width and height both come from shortcutInlineNotificationSize, so the reported footprint is
    // always square.
    semantics.widthId = AnnecyShortcuts.shortcutInlineNotificationSize
    semantics.heightId = AnnecyShortcuts.shortcutInlineNotificationSize
    semantics.colorId = feedbackColor
  }
}
