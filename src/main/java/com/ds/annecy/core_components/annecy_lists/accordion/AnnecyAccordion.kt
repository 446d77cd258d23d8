/*
 * Renders a collapsible list item: a clickable header row with a chevron, a body that animates in
 * and out below it, and an optional divider. AnnecyAccordion is a text-only wrapper. It supplies a
 * styled Text as the body and turns the toggle callback into an index. AnnecyAccordionContent
 * holds the expanded state, draws the header row and passes that state to Body for the animated
 * reveal. Each drawn piece also writes its colors, sizes and margins into custom semantics keys
 * next to its test tags, so the painted values can be read back from the semantics tree.
 */
package com.ds.annecy.core_components.annecy_lists.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.FillRowWithContent
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.iconId
import com.ds.annecy.core_components.utils.marginBottomId
import com.ds.annecy.core_components.utils.marginEndId
import com.ds.annecy.core_components.utils.marginId
import com.ds.annecy.core_components.utils.marginStartId
import com.ds.annecy.core_components.utils.marginTopId
import com.ds.annecy.core_components.utils.textAlignId
import com.ds.annecy.core_components.utils.textStyleId
import com.ds.annecy.core_components.utils.widthId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Milliseconds for both the enter and exit tweens in Body; the chevron rotation uses the default
 * spec of animateFloatAsState instead, so the two animations need not finish together.
 */
const val EXPANSION_TRANSITION_DURATION = 450
/**
 * Body content starts its fade-in at 30% opacity rather than fully transparent, while the exit
 * fade goes all the way out.
 */
const val INITIAL_ALPHA_FADE_IN = 0.3f
private val IconChevron = R.drawable.ic_chevron_down_outline
private val PaddingAround = AnnecyDimens.spacingXXXS
/**
 * Used only as the value reported in the margin semantics keys of the icons and header; the
 * padding actually applied comes from PaddingAround, which holds the same dimension.
 */
internal val DefaultMargin = AnnecyDimens.spacingXXXS

/**
 * The Boolean from the content's toggle callback is dropped. On every toggle, in either direction,
 * the caller's onClick receives position minus one when position is given (3 yields 2, 0 yields
 * -1), and 0 otherwise. Nothing is called when onClick is null.
 */
@Composable
fun AnnecyAccordion(
    modifier: Modifier = Modifier.padding(horizontal = 16.dp),
    header: String,
    body: String,
    isEnabled: Boolean = true,
    iconPosition: IconPosition = IconPosition.RIGHT,
    position: Int? = null,
    isExpanded: Boolean = false,
    showDivider: Boolean = true,
    onClick: ((Int) -> Unit)? = null,
) = AnnecyAccordionContent(
    modifier = modifier,
    header = header,
    isEnabled = isEnabled,
    iconPosition = iconPosition,
    onClick = {
        if (position != null) onClick?.invoke(position - 1)
        else onClick?.invoke(0)
    },
    isExpanded = isExpanded,
    showDivider = showDivider,
) {
    // The body text fills the width with PaddingAround on every side, in regular-weight
    // extra-small type coloured neutralDark02.
    Text(
        text = body,
        modifier = Modifier
            .fillMaxWidth()
            .padding(PaddingAround),
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        fontSize = AnnecyDimens.fontSizeXS,
        fontWeight = AnnecyDimens.fontWeightRegular,
        fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
    )
}

/**
 * The content lambda is only composed while the accordion is expanded, through Body, and onClick
 * receives the new expanded value after each toggle.
 */
@Composable
fun AnnecyAccordionContent(
    modifier: Modifier = Modifier,
    header: String,
    isEnabled: Boolean = true,
    iconPosition: IconPosition = IconPosition.RIGHT,
    onClick: (isExpanded: Boolean) -> Unit = {},
    backgroundColor: Color? = null,
    isExpanded: Boolean = false,
    showDivider: Boolean = true,
    content: @Composable () -> Unit
) {
    // isExpanded only seeds this state on first composition, because remember has no key, so later
    // changes to the argument do not open or close an accordion already on screen.
    var expand by remember { mutableStateOf(isExpanded) }
    // The chevron asset points down; 180 degrees turns it up while expanded, and the value
    // animates between the two whenever expand flips.
    val rotation: Float by animateFloatAsState(targetValue = if (expand) 180f else 0f)
    val iconTint = if (isEnabled) AnnecyDesignSystem.theme.colors.brandPrimaryPure
    else AnnecyDesignSystem.theme.colors.neutralDark02

    // An explicit backgroundColor only applies while enabled. A disabled accordion always uses
    // neutralLight03, and an enabled one with a null backgroundColor falls back to
    // neutralLightPure.
    val containerColor = if (isEnabled) backgroundColor ?: annecyColors.neutralLightPure
    else annecyColors.neutralLight03

    val titleColor = if (isEnabled) AnnecyDesignSystem.theme.colors.neutralDark03
    else AnnecyDesignSystem.theme.colors.neutralDark02

    Column(
        modifier = modifier
            .background(containerColor)
            .displayBounds()
            .semantics {
                // These keys repeat the background color and padding drawn elsewhere, so changing
                // one without the other makes the semantics tree disagree with the screen.
                testTag = "ACCORDION_CONTAINER_TAG"
                colorId = containerColor
                marginId = PaddingAround
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The click label depends on expand, so it changes after each toggle.
        val accessibilityLabel = if (expand) "recolher" else "expandir"
        // indication = null removes the ripple. The local state flips before onClick runs, so the
        // callback sees the new value. When isEnabled is false the row ignores taps and the state
        // stays put.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = isEnabled,
                    onClickLabel = accessibilityLabel,
                    onClick = {
                        expand = !expand
                        onClick(expand)
                    }
                )
                .semantics {
                    // Marks the row as a button for accessibility, alongside the click label set
                    // above.
                    role = Role.Button
                }
                .displayBounds(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shared by the drawn size and by the height and width keys reported in semantics.
            val sizeIcon = 24.dp

            // At most one chevron is drawn: before the header for LEFT, after it for RIGHT. The
            // left icon is padded on its start, top and bottom but not its end, so the gap to the
            // text comes from the header's own padding.
            if (iconPosition == IconPosition.LEFT) {
                Icon(
                    painter = painterResource(IconChevron),
                    contentDescription = null,
                    modifier = Modifier
                        .semantics {
                            testTag = "ANNECY_ACCORDION_ICON_TAG"
                            heightId = sizeIcon
                            widthId = sizeIcon
                            iconId = IconChevron
                            marginStartId = DefaultMargin
                            marginEndId = DefaultMargin
                            colorId = iconTint
                        }
                        .padding(start = PaddingAround, top = PaddingAround, bottom = PaddingAround)
                        .rotate(rotation)
                        .size(sizeIcon)
                        .displayBounds(),
                    tint = iconTint,
                )
            }

            FillRowWithContent {
                Header(
                    text = header,
                    modifier = Modifier
                        .padding(PaddingAround)
                        .semantics {
                            // The state description reports the current state separately from the
                            // click label and is also driven by expand.
                            stateDescription = if (expand) "Expandido" else "Recolhido"
                            testTag = "ANNECY_ACCORDION_HEADER_TAG"
                            marginTopId = DefaultMargin
                            marginBottomId = DefaultMargin
                            // titleColor is only reported here; Header computes the same color
                            // from isEnabled by itself, so the two must change together.
                            colorId = titleColor
                            textStyleId = AnnecyDesignSystem.theme.bodyHighLight
                            textAlignId = TextAlign.Left
                        },
                    isEnabled = isEnabled
                )
            }

            // Mirrors the left branch, with padding on the end side instead of the start.
            if (iconPosition == IconPosition.RIGHT) {

                Icon(
                    painter = painterResource(R.drawable.ic_chevron_down_outline),
                    contentDescription = null,
                    modifier = Modifier
                        .semantics {
                            testTag = "ANNECY_ACCORDION_ICON_TAG"
                            heightId = sizeIcon
                            widthId = sizeIcon
                            iconId = R.drawable.ic_chevron_down_outline
                            marginStartId = DefaultMargin
                            marginEndId = DefaultMargin
                            colorId = iconTint
                        }
                        .padding(top = PaddingAround, end = PaddingAround, bottom = PaddingAround)
                        .rotate(rotation)
                        .size(sizeIcon)
                        .displayBounds(),
                    tint = iconTint
                )
            }
        }

        // Body reveals or hides content from expand. The divider sits below it whether or not the
        // accordion is expanded, with showDivider passed through as its visibility.
        Body(isExpand = expand, content = content)
        AnnecyDivider(isVisible = showDivider)
    }
}

/**
 * The Box takes the caller's padding and semantics, while the Text inside is aligned to the
 * vertical center of the start edge.
 */
@Composable
private fun Header(
    text: String,
    modifier: Modifier,
    isEnabled: Boolean
) {

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Text(
            text = text,
            color = if (isEnabled) AnnecyDesignSystem.theme.colors.neutralDark03
            else AnnecyDesignSystem.theme.colors.neutralDark02,
            textAlign = TextAlign.Left,
            style = AnnecyDesignSystem.theme.bodyHighLight,
            modifier = Modifier
                .displayBounds()
                .align(Alignment.CenterStart)
        )
    }
}

@Composable
private fun Body(isExpand: Boolean, content: @Composable () -> Unit) {

    // remember keeps a single enter transition across recompositions. It grows from the top edge
    // downward while fading up from INITIAL_ALPHA_FADE_IN, both over the same duration so they end
    // together.
    val transition = remember {
        expandVertically(
            animationSpec = tween(durationMillis = EXPANSION_TRANSITION_DURATION),
            expandFrom = Alignment.Top
        ).plus(
            fadeIn(
                animationSpec = tween(durationMillis = EXPANSION_TRANSITION_DURATION),
                initialAlpha = INITIAL_ALPHA_FADE_IN
            )
        )
    }

    // The exit reverses the enter: it collapses toward the top and fades fully out over the same
    // duration.
    val exit = remember {
        shrinkVertically(
            animationSpec = tween(durationMillis = EXPANSION_TRANSITION_DURATION),
            shrinkTowards = Alignment.Top
        ).plus(
            fadeOut(animationSpec = tween(durationMillis = EXPANSION_TRANSITION_DURATION))
        )
    }

    // When isExpand turns false, content stays composed until the exit animation finishes and only
    // then leaves composition.
    AnimatedVisibility(visible = isExpand, enter = transition, exit = exit) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            content()
        }
    }
}
