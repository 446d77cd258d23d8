/*
 * Draws the design system's buttons with Jetpack Compose: filled primary, outlined secondary and
 * keyboard, a tertiary text link with an optional icon, and the labels that go inside them, with a
 * pulsing circle shown while loading. The three Material-backed variants share one path. Each
 * installs ButtonsRipple as the ripple theme, turns ButtonSizes into a fixed height, disables the
 * button while loading and attaches its own semantics block. The label composables put
 * PulsatingCircleImplement and the text in the same centered Box, and hide the text while loading.
 * The tertiary variant keeps its color in a remembered state that both composition and an
 * interaction collector write.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons.implement

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ds.annecy.core_components.annecy_buttons.ButtonIconPosition
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_buttons.resources.backgroundColorBrand
import com.ds.annecy.core_components.annecy_buttons.resources.buttonElevations
import com.ds.annecy.core_components.annecy_buttons.resources.buttonShape
import com.ds.annecy.core_components.annecy_buttons.resources.buttonTextColors
import com.ds.annecy.core_components.annecy_buttons.resources.ButtonTextLetterSpace
import com.ds.annecy.core_components.annecy_buttons.resources.FontSize
import com.ds.annecy.core_components.annecy_buttons.resources.LoadingColor
import com.ds.annecy.core_components.annecy_buttons.resources.SecondaryBorderStroke
import com.ds.annecy.core_components.ripples.ButtonsRipple
import com.ds.annecy.core_components.utils.AnnecyCircle
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.commons.extensions.visibility
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Length in milliseconds of one leg of the pulse; with RepeatMode.Reverse one full grow-and-shrink
 * cycle takes 1000 ms.
 */
private const val DURATION = 500
/**
 * The pulse runs between TARGET_MAX and TARGET_MIN, and the same value is used as both scale
 * factor and alpha.
 */
private const val TARGET_MAX = 0.5f
private const val TARGET_MIN = 0.2f
private const val WITHOUT_OPACITY = 1f

/**
 * Gap between the tertiary label and its icon, applied on whichever side the icon sits.
 */
private val MARGIN_ICON_BUTTON_TERTIARY: Dp = AnnecyDimens.spacingNano

private val ICON_SIZE = 16.dp

/**
 * Filled button whose container colors come from the colors parameter; the computed background
 * color feeds only the semantics block.
 */
@Composable
internal fun ButtonPrimaryImplement(
    modifier: Modifier,
    onClick: () -> Unit,
    sizes: ButtonSizes,
    enabled: Boolean,
    loading: Boolean,
    colors: ButtonColors,
    textContent: @Composable RowScope.() -> Unit,
) {
    // Read here because CompositionLocals can only be read during composition, and the semantics
    // lambda below runs outside it.
    val layoutDirection = LocalLayoutDirection.current
    CompositionLocalProvider(
        LocalRippleTheme provides ButtonsRipple(),
    ) {
        // The when covers every ButtonSizes entry, so adding a size without a branch stops
        // compilation. The same height also sizes the shape.
        val buttonHeight =
            when (sizes) {
                ButtonSizes.LG -> AnnecyDimens.buttonHeightLG
                ButtonSizes.MD -> AnnecyDimens.buttonHeightMD
                ButtonSizes.SM -> AnnecyDimens.buttonHeightSM
            }

        // A loading button keeps the brand color even when enabled is false. For example,
        // enabled=false with loading=true gives backgroundColorBrand(), and enabled=false with
        // loading=false gives neutralLight03.
        val buttonBackgroundColor =
            if (enabled) {
                backgroundColorBrand()
            } else if (loading) {
                backgroundColorBrand()
            } else {
                annecyColors.neutralLight03
            }

        // Material enabled is !loading && enabled, so loading blocks clicks even when the caller
        // passes enabled=true.
        Button(
            onClick = onClick,
            modifier = modifier
                .height(buttonHeight)
                .semantics(
                    mergeDescendants = false,
                ) {
                    primaryButtonSemantics(buttonBackgroundColor, layoutDirection, buttonHeight)
                },
            enabled = !loading && enabled,
            elevation = buttonElevations(),
            shape = buttonShape(buttonHeight),
            colors = colors,
            content = textContent,
        )
    }
}

@Composable
internal fun ButtonSecondaryImplement(
    modifier: Modifier,
    onClick: () -> Unit,
    sizes: ButtonSizes,
    enabled: Boolean,
    loading: Boolean,
    colors: ButtonColors,
    textContent: @Composable RowScope.() -> Unit,
) {
    val layoutDirection = LocalLayoutDirection.current
    CompositionLocalProvider(
        LocalRippleTheme provides ButtonsRipple(),
    ) {
        val buttonHeight =
            when (sizes) {
                ButtonSizes.LG -> AnnecyDimens.buttonHeightLG
                ButtonSizes.MD -> AnnecyDimens.buttonHeightMD
                ButtonSizes.SM -> AnnecyDimens.buttonHeightSM
            }

        if (enabled) {
            backgroundColorBrand()
        } else if (loading) {
            backgroundColorBrand()
        } else {
            annecyColors.neutralLight03
        }

        // Outlined variant; the border also receives loading, so its stroke can differ from the
        // plain disabled case.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .height(buttonHeight)
                .semantics(
                    mergeDescendants = false,
                ) {
                    secondaryButtonSemantics(enabled, layoutDirection)
                },
            enabled = !loading && enabled,
            elevation = buttonElevations(),
            shape = buttonShape(buttonHeight),
            border = SecondaryBorderStroke(enabled, loading),
            colors = colors,
            content = textContent,
        )
    }
}

/**
 * Same structure as the secondary button, but its semantics use only the enabled flag and not the
 * layout direction.
 */
@Composable
internal fun ButtonKeyboardImplement(
    modifier: Modifier,
    onClick: () -> Unit,
    sizes: ButtonSizes,
    enabled: Boolean,
    loading: Boolean,
    colors: ButtonColors,
    textContent: @Composable RowScope.() -> Unit,
) {
    CompositionLocalProvider(
        LocalRippleTheme provides ButtonsRipple(),
    ) {
        val buttonHeight =
            when (sizes) {
                ButtonSizes.LG -> AnnecyDimens.buttonHeightLG
                ButtonSizes.MD -> AnnecyDimens.buttonHeightMD
                ButtonSizes.SM -> AnnecyDimens.buttonHeightSM
            }

        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .height(buttonHeight)
                .semantics(
                    mergeDescendants = false,
                ) {
                    keyboardButtonSemantics(enabled)
                },
            enabled = !loading && enabled,
            elevation = buttonElevations(),
            shape = buttonShape(buttonHeight),
            border = SecondaryBorderStroke(enabled, loading),
            colors = colors,
            content = textContent,
        )
    }
}

/**
 * Text-only link built on ConstraintLayout rather than a Material button, so it has no container,
 * elevation or ripple.
 */
@Composable
internal fun ButtonTertiaryImplements(
    modifier: Modifier,
    label: String,
    icon: Painter? = null,
    iconPosition: ButtonIconPosition = ButtonIconPosition.RIGHT,
    enabled: Boolean = true,
    color: Color? = null,
    disabledUnderline: Boolean = false,
    maxLines: Int? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // Remembered so the interaction collector and the Text/Icon tint read and write one shared
    // holder across recompositions.
    val buttonColor = remember {
        mutableStateOf(annecyColors.brandPrimaryPure)
    }

    // Runs on every recomposition and resets the color from enabled/color, overwriting any value
    // the collector set earlier.
    if (enabled) {
        buttonColor.value = color ?: annecyColors.brandPrimaryPure
    } else {
        buttonColor.value = annecyColors.neutralDark02
    }

    // Keyed on enabled, so the collector restarts when enabled flips. collect suspends until the
    // effect is cancelled by a key change or by leaving composition.
    LaunchedEffect(enabled) {
        interactionSource.interactions.collect(
            buttonTertiaryInteractionCollector(buttonColor),
        )
    }

    // indication = null removes the visual press feedback. mergeDescendants = true exposes label
    // and icon as one accessibility node with Role.Button.
    ConstraintLayout(
        modifier = modifier
            .height(AnnecyDimens.spacingMD)
            .displayBounds()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = { onClick() },
                enabled = enabled,
            )
            .semantics(mergeDescendants = true) {
                buttonTertiarySemantics()
            },
    ) {
        val (labelRef, iconRef) = createRefs()

        Text(
            text = label,
            modifier = Modifier
                .constrainAs(labelRef) {
                    // LEFT anchors the label's start to the icon's end plus the margin; RIGHT
                    // anchors the label's end to the icon's start. The icon block below mirrors
                    // these links.
                    when (iconPosition) {
                        ButtonIconPosition.LEFT -> {
                            start.linkTo(
                                iconRef.end,
                                MARGIN_ICON_BUTTON_TERTIARY,
                            )
                            end.linkTo(parent.end)
                        }

                        ButtonIconPosition.RIGHT -> {
                            start.linkTo(parent.start)
                            end.linkTo(
                                iconRef.start,
                                MARGIN_ICON_BUTTON_TERTIARY,
                            )
                        }
                    }

                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)

                    // fillToConstraints makes the label take exactly the space between its
                    // anchors, so long text wraps or ellipsizes instead of pushing the icon out.
                    width = Dimension.fillToConstraints
                }
                .semantics(mergeDescendants = false) {
                    buttonTertiaryColorSemantics(buttonColor)
                }
                .displayBounds(),
            color = buttonColor.value,
            fontSize = AnnecyDimens.fontSizeXS,
            fontWeight = AnnecyDimens.fontWeightBold,
            fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
            textDecoration = if (disabledUnderline) null else TextDecoration.Underline,
            lineHeight = AnnecyDimens.lineHeightDistant,
            overflow = if (maxLines != null) TextOverflow.Ellipsis else TextOverflow.Visible,
            maxLines = maxLines ?: Int.MAX_VALUE,
        )

        // The icon is composed only when a painter is given.
        if (icon != null) {
            Icon(
                painter = icon,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(iconRef) {
                        when (iconPosition) {
                            ButtonIconPosition.LEFT -> {
                                start.linkTo(parent.start)
                                end.linkTo(
                                    labelRef.start,
                                    MARGIN_ICON_BUTTON_TERTIARY,
                                )
                            }

                            ButtonIconPosition.RIGHT -> {
                                start.linkTo(
                                    labelRef.end,
                                    MARGIN_ICON_BUTTON_TERTIARY,
                                )
                                end.linkTo(parent.end)
                            }
                        }

                        // The wrapContent constraints are then overridden in practice by
                        // .size(ICON_SIZE), which fixes the icon at a 16dp square.
                        width = Dimension.wrapContent
                        height = Dimension.wrapContent

                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .semantics(mergeDescendants = false) {
                        buttonTertiaryIconSemantics(buttonColor)
                    }
                    .size(ICON_SIZE)
                    .displayBounds(),
                tint = buttonColor.value,
            )
        }
    }
}

/**
 * The circle and the text overlap at the Box center. The loading flag shows the circle and hides
 * the text through visibility(!isLoading).
 */
@Composable
internal fun AnnecyButtonTextImplement(
    isLoading: Boolean,
    buttonType: ButtonType,
    buttonSizes: ButtonSizes,
    isEnabled: Boolean,
    text: String,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        PulsatingCircleImplement(isLoading, LoadingColor(buttonType))

        // The text color is passed directly and also copied into the LocalTextStyle-based style,
        // so both agree.
        Text(
            text = text,
            modifier = Modifier
                .displayBounds()
                .visibility(!isLoading),
            color = buttonTextColors(buttonType, isEnabled),
            fontSize = FontSize(buttonSizes),
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
            letterSpacing = ButtonTextLetterSpace,
            textAlign = TextAlign.Center,
            lineHeight = AnnecyDimens.lineHeightDefault,
            style = LocalTextStyle.current.copy(color = buttonTextColors(buttonType, isEnabled)),
        )
    }
}

/**
 * Same layout as AnnecyButtonTextImplement, but it defaults to the LG size and sets no style.
 */
@Composable
internal fun AnnecyKeyboardPasswordTextImplement(
    isLoading: Boolean,
    buttonType: ButtonType,
    buttonSizes: ButtonSizes = ButtonSizes.LG,
    isEnabled: Boolean,
    text: String,
) {
    Box(
        contentAlignment = Alignment.Center,
    ) {
        PulsatingCircleImplement(isLoading, LoadingColor(buttonType))

        Text(
            text = text,
            modifier = Modifier
                .displayBounds()
                .visibility(!isLoading),
            color = buttonTextColors(buttonType, isEnabled),
            fontSize = FontSize(buttonSizes),
            fontWeight = AnnecyDimens.fontWeightSemiBold,
            fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
            letterSpacing = ButtonTextLetterSpace,
            textAlign = TextAlign.Center,
            lineHeight = AnnecyDimens.lineHeightDefault,
        )
    }
}

/**
 * Composes nothing when isLoading is false. Because the remembered state sits inside the if,
 * turning loading off and on again starts the pulse afresh from TARGET_MAX.
 */
@Suppress("MagicNumber")
@Composable
internal fun PulsatingCircleImplement(isLoading: Boolean, primaryBackgroundColor: Color) {
    if (isLoading) {
        // Starts at TARGET_MAX so the first composition has a value to animate from.
        val targetValue = remember {
            mutableStateOf(TARGET_MAX)
        }

        // animateFloatAsState only animates when its target changes. The infinite reverse spec
        // then makes the value bounce between the start value and the new target indefinitely.
        val scale: State<Float> = animateFloatAsState(
            targetValue = targetValue.value,
            animationSpec = infiniteRepeatable(
                tween(
                    durationMillis = DURATION,
                ),
                repeatMode = RepeatMode.Reverse,
            ),
        )

        // Runs after the first successful composition and moves the target to TARGET_MIN. This
        // starts the 0.5 ↔ 0.2 oscillation; without it the scale would stay at 0.5.
        SideEffect {
            targetValue.value = TARGET_MIN
        }

        // The 24dp circle is drawn between 12dp (0.5 × 24) and 4.8dp (0.2 × 24). It reuses the
        // given color's RGB and takes its alpha from the same scale value, discarding the color's
        // own alpha.
        AnnecyCircle(
            Modifier
                .scale(scale.value),
            color = Color(
                primaryBackgroundColor.red,
                primaryBackgroundColor.green,
                primaryBackgroundColor.blue,
                scale.value,
            ),
            size = 24.dp,
        )
    }
}
