/*
 * Draws a pill-shaped badge with a text label and optional leading and trailing icons. AnnecyBadge
 * builds the outer Row: it draws the border, clip, background and touch feedback, and records its
 * design tokens as semantics properties for tests. It then passes a label slot and optional icon
 * slots to BadgeContent, which lays them out at a fixed height. The semantics read the private
 * constants below, while the border and clip read AnnecyDimens directly, so a token change must be
 * made in both places to keep tests and drawing in step.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_badge.model.BadgeIcon
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.NoRippleInteractionSource
import com.ds.annecy.core_components.utils.setBorderColorId
import com.ds.annecy.core_components.utils.setBorderRadiusId
import com.ds.annecy.core_components.utils.setBorderWidthId
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setPaddingEndId
import com.ds.annecy.core_components.utils.setPaddingStartId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_components.utils.setWidthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private const val BADGE_TAG = "BADGE_TAG"
private val BADGE_HEIGHT = 24.dp
private val ICON_SIZE = 16.dp
/**
 * Kotlin initialises top-level vals once, so this style is read from the theme when the file's
 * properties are first loaded, not on each recomposition.
 */
private val BadgeTextStyle = AnnecyDesignSystem.theme.caption100HighLight
private val BorderWidth = AnnecyDimens.borderWidthHairline
private val BorderRadius = AnnecyDimens.borderRadiusPill
private val HorizontalPadding = AnnecyDimens.spacingNano

@Composable
fun AnnecyBadge(
    modifier: Modifier,
    label: String,
    labelColor: Color,
    backgroundColor: Color,
    borderColor: Color,
    leadingIcon: BadgeIcon? = null,
    trailingIcon: BadgeIcon? = null,
    interactionSource: MutableInteractionSource? = null,
) {
    // Modifier order matters here: clip comes after border and before background. The background
    // and the indication are therefore confined to the rounded shape, while the border draws its
    // own rounded stroke. The Row has no click handler, so touch feedback only shows for
    // interactions emitted into the given source. When none is passed, NoRippleInteractionSource
    // is used instead.
    Row(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                // These properties only describe the node for tests; they don't change layout.
                // BADGE_HEIGHT, for example, is actually applied by BadgeContent, and the padding
                // by its PaddingValues.
                testTag = BADGE_TAG
                setHeightId(BADGE_HEIGHT)
                setBorderColorId(borderColor)
                setBorderWidthId(BorderWidth)
                setBorderRadiusId(BorderRadius)
                setPaddingStartId(HorizontalPadding)
                setPaddingEndId(HorizontalPadding)
                setTextStyleId(BadgeTextStyle)
                setColorId(backgroundColor)
            }
            .border(
                BorderStroke(AnnecyDimens.borderWidthHairline, borderColor),
                RoundedCornerShape(AnnecyDimens.borderRadiusPill)
            )
            .clip(RoundedCornerShape(AnnecyDimens.borderRadiusPill))
            .background(backgroundColor)
            .indication(
                interactionSource ?: NoRippleInteractionSource(), rememberRipple()
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null BadgeIcon becomes a null slot, so BadgeContent draws nothing for it and leaves no
        // extra gap.
        BadgeContent(
            label = {
                AnnecyText(
                    modifier = Modifier,
                    text = label,
                    style = BadgeTextStyle,
                    color = labelColor,
                )
            },
            leadingIcon = leadingIcon?.let { icon ->
                {
                    // End padding separates the leading icon from the label. The trailing icon
                    // mirrors this with start padding.
                    Icon(
                        modifier = Modifier
                            .padding(end = AnnecyDimens.spacingQuarck)
                            .size(ICON_SIZE)
                            .semantics(mergeDescendants = false) {
                                // Both icons carry this same tag, so a test that needs a specific
                                // icon has to pick it by position or count rather than by tag.
                                testTag = "ICON_TAG"
                                setHeightId(ICON_SIZE)
                                setWidthId(ICON_SIZE)
                            },
                        painter = icon.icon,
                        contentDescription = null,
                        tint = icon.iconColor,
                    )
                }
            },
            trailingIcon = trailingIcon?.let {
                {
                    Icon(
                        modifier = Modifier
                            .padding(start = AnnecyDimens.spacingQuarck)
                            .size(ICON_SIZE)
                            .semantics(mergeDescendants = false) {
                                testTag = "ICON_TAG"
                                setHeightId(ICON_SIZE)
                                setWidthId(ICON_SIZE)
                            },
                        painter = it.icon,
                        contentDescription = null,
                        tint = it.iconColor,
                    )
                }
            },
            paddingValues = PaddingValues(
                horizontal = HorizontalPadding,
            )
        )
    }
}

/**
 * Lays out the badge's inner content: up to three slots in a fixed-height, horizontally padded
 * row.
 */
@Composable
private fun BadgeContent(
    label: @Composable () -> Unit,
    leadingIcon: @Composable (() -> Unit)?,
    trailingIcon: @Composable (() -> Unit)?,
    paddingValues: PaddingValues,
) {
    // The fixed 24 dp height is set here, so the outer badge Row wraps this inner Row. Vertical
    // centring is what keeps 16 dp icons aligned with the caption text.
    Row(
        modifier = Modifier
            .height(BADGE_HEIGHT)
            .padding(paddingValues),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Slots are drawn strictly in order: leading icon, label, trailing icon. With
        // Arrangement.Start, any extra width falls after the last slot.
        leadingIcon?.invoke()
        label()
        trailingIcon?.invoke()
    }
}
