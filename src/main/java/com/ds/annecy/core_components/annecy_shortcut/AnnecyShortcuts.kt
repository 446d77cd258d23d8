@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_shortcut

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.loading.AnnecyLoading
import com.ds.annecy.core_components.annecy_typography.AnnecyTypography
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.AnnecyCircle
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * AnnecyShortcuts holds the Small, Large and Inline shortcut composables.
 */
@SuppressLint("RestrictedApi")
object AnnecyShortcuts {

    internal val iconSize = 24.dp
    internal val shortcutSizeMD = 90.dp
    internal val shortcutSizeLG = 136.dp
    internal val margin = 8.dp

    /**
     * This is the icon size before the 12 dp padding on each side.
     */
    internal val shortcutInlineSize = AnnecyDimens.spacingMD
    internal val shortcutInlinePaddingIcon = 12.dp
    internal val shortcutInlineNotificationSize = 14.dp
    /**
     * Negative y offsets move the dot and the badge upward, past the icon's top edge.
     */
    private val shortcutInlineOffsetNotification = -4.dp
    private val shortcutInlineOffsetBadge = -16.dp

    private const val DASHED_PHASE: Float = 0f
    private const val DASHED_INTERVALS: Float = 15f
    private const val FAKE_TEXT = "TEXT"

    /**
     * Shortcut with small design, usually made for a icon, a text and a background
     * @param isEnabled represents the current state of the shortcut
     * @param icon represents the vector image displayed in the shortcut
     * @param title represents the text displayed on the shortcut
     * @param customDescriptionList Custom description of the shortcut for Accessibility. The title is already the first part of description (optional)
     * @param onClick represents the action when it is clicked
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Small(
        modifier: Modifier,
        isEnabled: Boolean = true,
        icon: Painter,
        title: String,
        customDescriptionList: String? = null,
        onClick: () -> Unit
    ) {
        val color =
            if (isEnabled) ShortcutVariant.getPrimaryColors().backgroundColor else ShortcutVariant.getPrimaryColors().backgroundColorDisabled
        val contentColor = if (isEnabled) {
            ShortcutVariant.getPrimaryColors().color
        } else ShortcutVariant.getPrimaryColors().colorDisabled

        // A null or empty custom text adds nothing. Otherwise it is prefixed with ", " so it reads
        // after the title: title "Pay" with "Pix" gives "Pay, Pix".
        val description = customDescriptionList?.takeIf { it.isNotEmpty() }
            ?.let { ", $it" }
            ?: ""

        // The lambda is remembered per title, description and color, so semantics are rebuilt only
        // when one of them changes. The color goes into the spoken text in its string form, after
        // the role name.
        val semanticsDescription: (SemanticsPropertyReceiver.() -> Unit) = remember(
            title,
            description,
            color
        ) {
            {
                val role = "AnnecyShortcutsSmall"
                contentDescription = "$title$description," +
                        " Shortcut, $role, $color, Double tap to activate"
            }
        }

        val interactionSource = remember { MutableInteractionSource() }

        // Clip comes before clickable, so the ripple is cut to the rounded corners instead of
        // filling the square 90x90 dp bounds. Wrapping onClick in a lambda remembered per onClick
        // keeps the same click lambda across recompositions until the caller passes a different
        // one.
        Card(
            modifier = modifier
                .semantics(properties = semanticsDescription)
                .size(shortcutSizeMD, shortcutSizeMD)
                .clip(
                    RoundedCornerShape(
                        AnnecyDimens.borderRadiusLG
                    )
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(),
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = remember(onClick) { { onClick() } }
                ).displayBounds()
            ,
            shape = RoundedCornerShape(
                AnnecyDimens.borderRadiusLG
            ),
            backgroundColor = color,
            border = BorderStroke(
                AnnecyDimens.borderWidthHairline, AnnecyDesignSystem.theme.colors.neutralLight03
            )
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(margin)
            ) {
                Icon(
                    modifier = Modifier
                        .size(iconSize)
                        .displayBounds(),
                    painter = icon,
                    tint = contentColor,
                    contentDescription = null,
                )
                Spacer(
                    modifier = Modifier.height(
                        AnnecyDimens.spacingXS
                    )
                )
                AnnecyTypography.BodySSemiBold(
                    modifier = Modifier.displayBounds(), text = title
                )

            }
        }
    }

    /**
     * Shortcut with large design, usually made for a icon, a title, a description and a background
     * @param isEnabled represents the current state of the shortcut
     * @param icon represents the vector image displayed in the shortcut
     * @param title represents the title displayed on the shortcut
     * @param description represents the description displayed below the title of the shortcut
     * @param customDescriptionList Custom description of the shortcut for Accessibility. The title is already the first part of description (optional)
     * @param onClick represents the action when it is clicked
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun Large(
        modifier: Modifier,
        isEnabled: Boolean = true,
        icon: Painter,
        title: String,
        description: String,
        customDescriptionList: String? = null,
        onClick: () -> Unit
    ) {
        val color =
            if (isEnabled) ShortcutVariant.getPrimaryColors().backgroundColor else ShortcutVariant.getPrimaryColors().backgroundColorDisabled
        val contentColor =
            if (isEnabled) ShortcutVariant.getPrimaryColors().color else ShortcutVariant.getPrimaryColors().colorDisabled

        // Same rule as in Small. The visible description is added after it, so "Pay", "Pix" and
        // "Today" read as "Pay, Pix, Today".
        val customDescription = customDescriptionList?.takeIf { it.isNotEmpty() }
            ?.let { ", $it" }
            ?: ""

        // The visible description is also a key, because it is part of the spoken text.
        val semanticsDescription: (SemanticsPropertyReceiver.() -> Unit) = remember(
            description,
            title,
            customDescription,
            color
        ) {
            {
                val role = "AnnecyShortcutsLarge"
                contentDescription =
                    "$title$customDescription, $description, Shortcut, $role, $color, Double tap to activate"
            }
        }
        val interactionSource = remember { MutableInteractionSource() }
        Card(
            modifier = modifier
                .semantics(properties = semanticsDescription)
                .size(shortcutSizeLG, shortcutSizeLG)
                .clip(
                    RoundedCornerShape(
                        AnnecyDimens.borderRadiusLG
                    )
                )
                .clickable(
                    interactionSource = interactionSource,
                    indication = rememberRipple(),
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = remember(onClick) { { onClick() } }
                ).displayBounds()
            ,
            shape = RoundedCornerShape(
                AnnecyDimens.borderRadiusLG
            ),
            backgroundColor = color,
            border = BorderStroke(
                AnnecyDimens.borderWidthHairline, AnnecyDesignSystem.theme.colors.neutralLight03
            )
        ) {
            // SpaceBetween puts the icon at the top and the text block at the bottom of the 136 dp
            // card, inside the 8 dp margin.
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.padding(margin)
            ) {
                Icon(
                    modifier = Modifier
                        .size(iconSize)
                        .displayBounds(),
                    painter = icon,
                    tint = contentColor,
                    contentDescription = null,
                )
                Column(verticalArrangement = Arrangement.Center) {
                    Spacer(
                        modifier = Modifier.height(
                            AnnecyDimens.spacingXXXS
                        )
                    )
                    AnnecyTypography.TitleMSemiBold(
                        modifier = Modifier.displayBounds(), text = title
                    )
                    AnnecyTypography.BodySRegular(
                        modifier = Modifier.displayBounds(), text = description
                    )
                }
            }
        }
    }

    /**
     * Inline shortcut is a specific design of shortcuts made for large amount of data
     * @param isEnabled represents the current state of the shortcut
     * @param icon represents the vector image displayed in the shortcut
     * @param title represents the title displayed on the shortcut
     * @param type represents the type of a shortcut. Includes: Default, Notification and Badge
     * @param isHighContrast switches the shortcut to its high-contrast colors
     * @param actionDescription represents the description lable for action of a shortcut, when it is enabled
     * @param stateNotificationDescription represents the label of the notification type. Used ONLY when type is NOTIFICATION
     * @param customDescriptionList Custom description of the shortcut for Accessibility. The title is already the first part of description (optional)
     * @param isOnColor Background color verification
     * @param onClick Action when shortcut is clicked
     */
    @OptIn(ExperimentalFoundationApi::class)
    @SuppressLint("RestrictedApi")
    @Composable
    fun Inline(
        modifier: Modifier = Modifier,
        isEnabled: Boolean = true,
        icon: Painter,
        title: String,
        type: ShortcutInlineType = ShortcutInlineType.DEFAULT,
        isHighContrast: Boolean = false,
        actionDescription: String = "Ativar",
        stateNotificationDescription: String = "Há notificações novas",
        customDescriptionList: String? = null,
        isLoading: Boolean = false,
        isOnColor: Boolean = false,
        onClick: () -> Unit
    ) {
        var sizeContent: Dp = 80.dp

        // Disabled is checked first, so a disabled shortcut ignores isHighContrast.
        @SuppressLint("RestrictedApi") val accentColor =
            when {
                isEnabled.not() -> annecyColors.neutralLight03
                isHighContrast -> annecyColors.brandPrimary03
                else -> annecyColors.brandPrimary01
            }
        val contentColor =
            when {
                isEnabled.not() -> annecyColors.neutralDark02
                isHighContrast -> annecyColors.neutralLightPure
                else -> annecyColors.brandPrimaryPure
            }
        // Only the enabled state changes the icon tint and feedback color. High contrast leaves
        // them as they are.
        val accentContentColor = when {
            isEnabled.not() -> annecyColors.neutralDark01
            else -> annecyColors.brandHighlightPure
        }

        val customDescription = customDescriptionList?.takeIf { it.isNotEmpty() }
            ?.let { ", $it" }
            ?: ""

        // The spoken prefix depends on the type. NOTIFICATION adds stateNotificationDescription,
        // BADGE adds the same "Novo" shown in the badge, and DEFAULT is the title alone.
        var description = title

        when (type) {
            ShortcutInlineType.NOTIFICATION -> description = "$title, $stateNotificationDescription"
            ShortcutInlineType.BADGE -> description = "$title, Novo"
            ShortcutInlineType.DEFAULT -> description = title
            else -> description = title
        }

        val interactionSource = remember { MutableInteractionSource() }

        val density = LocalDensity.current

        // No color is part of this text, so only the two description strings are keys.
        val accessibility: (SemanticsPropertyReceiver.() -> Unit) = remember(description, customDescription) {
            {
                val role = "AnnecyShortcutsInline"
                contentDescription =
                    "$description$customDescription, $role, Double tap to activate"
            }
        }

        // sizeContent is never reassigned, so the width is always 80 dp and the title wraps within
        // it. indication = null means no ripple. onClickLabel gives accessibility services the
        // name of the action.
        ConstraintLayout(modifier = modifier
            .semantics(properties = accessibility)
            .width(sizeContent)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                onClickLabel = actionDescription,
                role = Role.Button,
                onClick = remember(onClick) { { onClick() } }
            ).displayBounds()
        ) {
            // badge and notification are constrained only for their own type, and iconLoading only
            // while isLoading is true.
            val (
                notification,
                badge,
                iconRef,
                titleRef,
                iconLoading
            ) = createRefs()

            // LOADING
            if (isLoading) {
                // The loader uses the same anchors as the icon, centered and 16 dp from the top,
                // so it takes the icon's spot. The icon is still composed after it, so zIndex keeps
                // the loader drawn on top.
                AnnecyLoading.LoadingMini(modifier = Modifier
                    .zIndex(1f)
                    .constrainAs(iconLoading) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top, margin = 16.dp)
                    }
                    .size(
                        shortcutInlineSize
                    )
                    .displayBounds(),
                    isOnColor = isOnColor)
            }

            // ICON
            Icon(modifier = Modifier
                .constrainAs(iconRef) {
                    // The accent background is applied before the 12 dp padding, so it fills a box
                    // 24 dp wider and taller than shortcutInlineSize.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top, margin = 16.dp)
                }
                .background(
                    color = accentColor, shape = RoundedCornerShape(borderRadius())
                )
                .padding(
                    vertical = shortcutInlinePaddingIcon, horizontal = shortcutInlinePaddingIcon
                )
                .size(
                    shortcutInlineSize
                )
                .displayBounds(), painter = icon, tint = accentContentColor, contentDescription = null)

            // TITLE
            AnnecyTypography.BodyMRegular(text = title,
                modifier = Modifier
                    .constrainAs(titleRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The title sits 16 dp below the icon's padded box and is capped at two
                        // centered lines.
                        top.linkTo(iconRef.bottom, margin = 16.dp)
                    },
                color = contentColor,
                textAlign = TextAlign.Center,
                maxLines = 2)


            //FEEDBACKS
            when (type) {
                ShortcutInlineType.BADGE -> {
                    CreateBadgeNew(modifier = Modifier.constrainAs(badge) {
                        // absoluteRight keeps the badge on the physical right even in
                        // right-to-left layouts. The -16 dp offset then lifts it above the icon's
                        // top edge.
                        end.linkTo(parent.absoluteRight)
                        top.linkTo(iconRef.top)
                    }, interactionSource, accentContentColor)
                }
                ShortcutInlineType.NOTIFICATION -> {
                    CreateNotificationFeedback(modifier = Modifier.constrainAs(notification) {
                        // The dot is pinned to the icon's top-end corner and raised 4 dp by its
                        // offset.
                        end.linkTo(iconRef.end)
                        top.linkTo(iconRef.top)
                    }, accentContentColor)
                }
                ShortcutInlineType.DEFAULT -> {}
                else -> {}
            }
        }
    }

    /**
     * Brand "ATC" gets the large radius and every other brand gets the pill radius. The brand is
     * read on each call, so a brand change takes effect on the next recomposition.
     */
    internal fun borderRadius(): Dp {
        return if(AnnecyDesignSystem.currentBrand == "ATC") AnnecyDimens.borderRadiusLG else AnnecyDimens.borderRadiusPill
    }

    /**
     * Create the notification to Inline shortcut
     * @param modifier Modifier applied to the notification dot
     * @param feedbackColor Base color used in notification
     */
    @SuppressLint("RestrictedApi")
    @Composable
    private fun CreateNotificationFeedback(modifier: Modifier, feedbackColor: Color){
        // The offset moves the dot after constraint placement, so the icon and title keep their
        // positions.
        AnnecyCircle(modifier = modifier
            .offset(y = shortcutInlineOffsetNotification)
            .displayBounds()
            .semantics(properties = remember(feedbackColor) { {
                val role = "AnnecyShortcutsInline"
                contentDescription = "has new notifications to $role, $feedbackColor."
            } }), color = feedbackColor, size = shortcutInlineNotificationSize)
    }

    /**
     * Create the NEW Badge to Inline Shortcut
     * @param modifier Modifier applied to the badge
     * @param source Interaction source shared with the shortcut
     * @param feedbackColor Background and outline color of the badge
     */
    @SuppressLint("RestrictedApi")
    @Composable
    private fun CreateBadgeNew(modifier: Modifier, source: MutableInteractionSource, feedbackColor: Color){
        // clearAndSetSemantics replaces the badge's own semantics, including its "Novo" text, with
        // this description. The shortcut's interaction source is passed through to the badge.
        AnnecyBadge(modifier = modifier
            .clearAndSetSemantics(
                properties = remember(feedbackColor) { {
                    val role = "AnnecyShortcutsInline"
                    contentDescription = "has a new feature to $role, $feedbackColor."
                } })
            .offset(y = shortcutInlineOffsetBadge)
            .displayBounds(), label = "Novo", labelColor = annecyColors.neutralLightPure, backgroundColor = feedbackColor, borderColor = feedbackColor, interactionSource = source)
    }

}
