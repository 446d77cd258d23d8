/*
 * Semantics block describing the inline container: its test tag, square shortcutInlineSize,
 * background color and border radius, plus a border width and color that depend on type, enabled
 * state and contrast mode.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.backgroundId
import com.ds.annecy.core_components.utils.borderColorId
import com.ds.annecy.core_components.utils.borderRadiusId
import com.ds.annecy.core_components.utils.borderWidthId
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.widthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

internal class SemanticsContainerLambda(
    private val backgroundColor: Color,
    private val type: ShortcutInlineType,
    private val isEnabled: Boolean,
    private val isHighContrast: Boolean
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.testTag = "SHORTCUT_INLINE_CONTAINER"
    semantics.widthId = AnnecyShortcuts.shortcutInlineSize
    semantics.heightId = AnnecyShortcuts.shortcutInlineSize
    semantics.backgroundId = backgroundColor
    semantics.borderRadiusId = AnnecyShortcuts.borderRadius()
    // Width and color use the same condition, so they always switch together: only an enabled
    // DASHED type without high contrast gets a thin brandPrimaryPure border. DASHED with
    // isHighContrast true gets borderWidthNone and transparent, and DASHEDWITHBADGE never matches.
    semantics.borderWidthId = if (type == ShortcutInlineType.DASHED && isEnabled && !isHighContrast) AnnecyDimens.borderWidthThin
    else AnnecyDimens.borderWidthNone
    semantics.borderColorId = if (type == ShortcutInlineType.DASHED && isEnabled && !isHighContrast) annecyColors.brandPrimaryPure
    else annecyColors.transparent
  }
}
