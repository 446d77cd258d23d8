/*
 * Semantics block for the small shortcut. It joins the title and description into one spoken label
 * and records its size, color, border and padding values as semantics properties through the
 * setter helpers.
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

/**
 * descriptionList is taken as one string and interpolated as is.
 */
private class SmallShortcutSemantics(
    private val title: String,
    private val descriptionList: String,
    private val backgroundColor: Color,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        model: SemanticsPropertyReceiver
    ) {
        model.apply {
            // A single space joins the two, e.g. "Pay" and "Bills" give "Pay Bills"; an empty
            // title leaves a leading space.
            contentDescription = "$title $descriptionList"
            testTag = "SHORTCUT_TAG"
            // Width and height share shortcutSizeMD, so the recorded size is square.
            setWidthId(AnnecyShortcuts.shortcutSizeMD)
            setHeightId(AnnecyShortcuts.shortcutSizeMD)
            setColorId(backgroundColor)
            setBorderWidthId(AnnecyDimens.borderWidthHairline)
            setBorderRadiusId(AnnecyDimens.borderRadiusLG)
            // Border color comes from the theme rather than backgroundColor, so it does not follow
            // the caller's color.
            setBorderColorId(AnnecyDesignSystem.theme.colors.neutralLight03)
            // All four sides use the same spacingNano token.
            setPaddingTopId(AnnecyDimens.spacingNano)
            setPaddingBottomId(AnnecyDimens.spacingNano)
            setPaddingStartId(AnnecyDimens.spacingNano)
            setPaddingEndId(AnnecyDimens.spacingNano)
        }
    }
}
