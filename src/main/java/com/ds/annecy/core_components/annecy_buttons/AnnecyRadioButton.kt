/*
 * Draws a selectable radio control with an optional text label in Compose, made of a clickable
 * row, a circular ring and an inner dot that grows and shrinks. The caller owns the checked flag:
 * each recomposition copies isChecked into local state, and a tap flips that state and reports the
 * new value through onCheckedChange. Fill and outline colors are chosen from the enabled and
 * checked flags. The dot size follows an Animatable driven by a LaunchedEffect keyed on the
 * checked state. The label sits before the ring when isRtl is true and after it otherwise, drawn
 * by the two text helpers below.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.TokensSemantics
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The whole row carries one accessibility node, with the label as its description and the
 * RadioButton role. The ring and the label text clear their own semantics, so the label is not
 * read twice. When isVisible is false nothing is laid out, but the state and the effect above are
 * still remembered and still run.
 */
@Composable
fun AnnecyRadioButton(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    isRtl: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: String = "",
    onCheckedChange: ((Boolean) -> Unit)? = null
) {

    // Its current value multiplies the stroke width of the outer ring built in borderStroke. It
    // starts at -1f and is not animated in this function.
    val borderAlignmentAnimation = remember { Animatable(-1f) }
    // Scale factor for the inner dot, animated between -1f when unchecked and 1f when checked. At
    // 1f the dot's diameter equals PaddingRadioButton.
    val scaleCircleInternalRadioButton = remember { Animatable(-1f) }
    val size = 20.dp
    // Overwritten with isChecked on every recomposition, so a local toggle lasts only until the
    // parent recomposes with its own value. The toggle handlers flip it so the callback receives
    // the new value.
    val markedState = remember { mutableStateOf(isChecked) }
    markedState.value = isChecked

    // Disabled and checked gives DisabledColor, and any unchecked state is transparent whether
    // enabled or not.
    val fillColor = when {
        isEnabled && markedState.value -> {
            AnnecyDesignSystem.theme.colors.brandPrimaryPure
        }

        !markedState.value -> {
            annecyColors.transparent
        }

        !isEnabled -> {
            TokensSemantics.DisabledColor
        }

        else -> {
            annecyColors.transparent
        }
    }

    // When enabled, the brand color is used whether checked or not. Disabled and checked hides the
    // outline so only the DisabledColor fill shows, while disabled and unchecked draws a
    // DisabledColor ring.
    val outlineBorderColor =
        when {
            isEnabled -> {
                AnnecyDesignSystem.theme.colors.brandPrimaryPure
            }

            !isEnabled && markedState.value -> {
                annecyColors.transparent
            }

            else -> {
                TokensSemantics.DisabledColor
            }
        }

    // Restarts each time the checked state changes. A toggle in the middle of an animation cancels
    // the running animateTo and moves from the current value toward the new target over 300 ms.
    LaunchedEffect(key1 = markedState.value) {
        if (markedState.value) {
            scaleCircleInternalRadioButton.animateTo(
                targetValue = 1f,
                animationSpec = tween(300)
            )
        } else {
            scaleCircleInternalRadioButton.animateTo(
                targetValue = -1f,
                animationSpec = tween(300)
            )
        }
    }

    // For example, with the animatable at 1f the stroke width equals borderWidthThick. The value
    // is read during composition, so the border is rebuilt on each recomposition.
    val borderStroke = BorderStroke(
        width = AnnecyDimens.borderWidthThick * borderAlignmentAnimation.value,
        color = AnnecyDesignSystem.theme.colors.brandPrimary02
    )

    if (isVisible) {

        // The row is toggleable with no indication, while the ring box below also toggles and
        // shows the ripple. Both share interactionSource, so a press anywhere on the row also
        // drives the ring's ripple.
        Row(
            modifier = modifier
                .semantics(mergeDescendants = true) {
                    contentDescription = label
                }.toggleable(
                    value = isChecked,
                    interactionSource = interactionSource,
                    indication = null,
                    enabled = isEnabled,
                    role = Role.RadioButton,
                    onValueChange = {
                        markedState.value = !markedState.value
                        if (null != onCheckedChange) {
                            // Reports the flipped local value, not the isChecked that was passed
                            // in.
                            onCheckedChange.invoke(markedState.value)
                        }
                    }
                )
                .padding(top = PaddingRadioButton, bottom = PaddingRadioButton)
                .displayBounds(),
            horizontalArrangement = if (isRtl) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // if RTL layout, we do display label at left of Radio Button
            if (isRtl) LeftTextContent(label, this)

            // The width is the circle (size plus a thick border on each side) plus
            // PaddingRadioButton, and the start or end padding of that same amount comes out of
            // this width. That leaves a square of size + 2 × borderWidthThick for the ring; with a
            // 2dp border, for example, the ring area is 24dp square.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .clearAndSetSemantics {}
                    .size(
                        width = size + AnnecyDimens.borderWidthThick * 2 + PaddingRadioButton,
                        height = size + AnnecyDimens.borderWidthThick * 2
                    )
                    .then(
                        if (isRtl)
                            Modifier.padding(end = PaddingRadioButton)
                        else
                            Modifier.padding(start = PaddingRadioButton)
                    )
                    .toggleable(
                        value = isChecked,
                        interactionSource = interactionSource,
                        indication = rememberRipple(
                            bounded = false,
                            radius = size
                        ),
                        enabled = isEnabled,
                        role = Role.RadioButton,
                        onValueChange = {
                            markedState.value = !markedState.value
                            if (null != onCheckedChange) {
                                onCheckedChange.invoke(markedState.value)
                            }
                        }
                    )
                    .displayBounds()
                    .clip(CircleShape)
                    .border(
                        border = borderStroke,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Inner 20dp disc shifted by borderWidthThick on both axes so it sits inside the
                // outer stroke. It draws the 2dp outline and the fill chosen above.
                Box(
                    modifier = Modifier.run {
                        size(size = size)
                            .offset(
                                x = AnnecyDimens.borderWidthThick,
                                y = AnnecyDimens.borderWidthThick
                            )
                            .clip(CircleShape)
                            .border(
                                width = 2.dp,
                                color = outlineBorderColor,
                                shape = CircleShape
                            )
                            .background(fillColor)

                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Centered dot whose width and height both scale with the animated factor,
                    // drawn in the light neutral color on top of the fill.
                    Box(
                        modifier = Modifier.run {
                            size(
                                height = PaddingRadioButton * scaleCircleInternalRadioButton.value,
                                width = PaddingRadioButton * scaleCircleInternalRadioButton.value
                            ).clip(CircleShape)
                                .align(Alignment.Center)
                                .background(annecyColors.neutralLightPure)
                        }
                    )
                }
            }
            // if LTR layout, display label at right of Radio Button
            if (!isRtl) RightTextContent(label = label, rowScope = this)
        }

    }
}


/**
 * Label placed before the ring for right-to-left use. It draws nothing for an empty label, and its
 * semantics are cleared because the enclosing row already announces the label. The RowScope
 * parameter lets it center itself vertically in that row.
 */
@Composable
fun LeftTextContent(label: String, rowScope: RowScope) {
    if (label.isNotEmpty()) Text(
        text = label,
        modifier = with(rowScope) {
            Modifier
                .padding(start = PaddingRadioButton, end = PaddingTextStart)
                .clearAndSetSemantics {}
                .align(Alignment.CenterVertically)
                .displayBounds()
        },
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        fontSize = AnnecyDimens.fontSizeXS,
        fontWeight = AnnecyDimens.fontWeightRegular,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDefault // which acts here as interline space
    )
}

/**
 * Mirror of LeftTextContent for left-to-right placement: PaddingTextStart sits next to the ring
 * and PaddingRadioButton at the outer end.
 */
@Composable
fun RightTextContent(label: String, rowScope: RowScope) {
    if (label.isNotEmpty()) Text(
        text = label,
        modifier = with(rowScope) {
            Modifier
                .padding(start = PaddingTextStart, end = PaddingRadioButton)
                .clearAndSetSemantics {}
                .align(Alignment.CenterVertically)
                .displayBounds()
        },
        color = AnnecyDesignSystem.theme.colors.neutralDark02,
        fontSize = AnnecyDimens.fontSizeXS,
        fontWeight = AnnecyDimens.fontWeightRegular,
        fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
        lineHeight = AnnecyDimens.lineHeightDefault // which acts here as interline space
    )
}

/**
 * Serves as the row's vertical padding, the spacing beside the ring and the full-size diameter of
 * the inner dot.
 */
private val PaddingRadioButton = AnnecyDimens.spacingNano
/**
 * Gap between the ring and the label, reduced by the same borderWidthThick that the ring box adds
 * on each side of the circle.
 */
private val PaddingTextStart = AnnecyDimens.spacingXXXS - AnnecyDimens.borderWidthThick
