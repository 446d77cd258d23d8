/*
 * Semantics callback for the whole large shortcut. It builds one spoken label from its three text
 * fields. It also records the box's size, background color, border and padding as test properties.
 * These values are design tokens set here, not sizes measured from layout, so tests compare
 * against the intended design.
 */
package com.ds.annecy.core_components.annecy_shortcut

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.setBorderColorId
import com.ds.annecy.core_components.utils.setBorderRadiusId
import com.ds.annecy.core_components.utils.setBorderWidthId
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setPaddingBottomId
import com.ds.annecy.core_components.utils.setPaddingEndId
import com.ds.annecy.core_components.utils.setPaddingStartId
import com.ds.annecy.core_components.utils.setPaddingTopId
import com.ds.annecy.core_components.utils.setWidthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

internal class LargeShortcutSemantics(
    private val description: String,
    private val title: String,
    private val descriptionList: String,
    private val backgroundColor: Color
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        // For example, description "Card", title "Pay" and descriptionList "bills" give "Card, Pay
        // bills " with a comma after the description and a trailing space.
        properties.contentDescription = "$description, $title $descriptionList "
        properties.testTag = "SHORTCUT_TAG"
        // Width and height share shortcutSizeLG, describing a square shortcut.
        properties.setWidthId(AnnecyShortcuts.shortcutSizeLG)
        properties.setHeightId(AnnecyShortcuts.shortcutSizeLG)
        properties.setColorId(backgroundColor)
        // The border uses the hairline width and LG radius, and the theme's neutralLight03 color
        // is read when the callback runs.
        properties.setBorderWidthId(AnnecyDimens.borderWidthHairline)
        properties.setBorderRadiusId(AnnecyDimens.borderRadiusLG)
        properties.setBorderColorId(AnnecyDesignSystem.theme.colors.neutralLight03)
        // The padding is the nano spacing on all four sides.
        properties.setPaddingTopId(AnnecyDimens.spacingNano)
        properties.setPaddingBottomId(AnnecyDimens.spacingNano)
        properties.setPaddingStartId(AnnecyDimens.spacingNano)
        properties.setPaddingEndId(AnnecyDimens.spacingNano)
    }
}
