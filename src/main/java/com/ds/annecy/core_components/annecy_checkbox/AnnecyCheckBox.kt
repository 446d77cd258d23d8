package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.onKeyEnterOrSpaceClicked
import com.ds.annecy.core_components.utils.TokensSemantics
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Composable function to create an Annecy checkbox with a label.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param label The text label displayed next to the checkbox.
 * @param isVisible Whether the checkbox is visible.
 * @param isChecked The state of the checkbox (checked or unchecked).
 * @param isEnabled Whether the checkbox is enabled.
 * @param textColor Text color; not applied, the label always uses neutralDark02.
 * @param textContentDescription The content description for accessibility.
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s for this checkbox.
 * @param onCheckedChange Callback invoked when the checkbox state changes.
 */
@Composable
fun AnnecyCheckBox(
    modifier: Modifier = Modifier,
    label: String? = null,
    isVisible: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    textColor: Color? = AnnecyDesignSystem.theme.colors.neutralDark02,
    textContentDescription: String? = null,
    interactionSource: MutableInteractionSource? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {

    // Animation states for checked icon and border width
    val scaleCheckedIcon = remember {
        // The icon is drawn at checkedIcon times this value, so 1 gives the full 16.dp and 0.5
        // gives 8.dp. It is remembered only once, so later isChecked changes reach it only through
        // the LaunchedEffect below.
        val initialScale = if (isChecked) 1f else -1f
        Animatable(initialValue = initialScale)
    }
    val borderWidthScaleState = remember {
        // Outer stroke width is borderWidthThick times this value. It starts at -1 and is not
        // animated anywhere in this function.
        val initialScale = -1f
        Animatable(initialValue = initialScale)
    }

    // Determine border color based on enabled and checked state
    val borderColor = when {
        // The order matters. An enabled box always gets the brand border, checked or not. A
        // disabled checked box falls through to transparent, and its disabledColor background
        // fills it instead.
        isEnabled -> AnnecyDesignSystem.theme.colors.brandPrimaryPure
        !isEnabled && !isChecked -> TokensSemantics.DisabledColor
        else -> annecyColors.transparent
    }

    // Define border stroke
    val borderPressed = BorderStroke(
        width = (AnnecyDimens.borderWidthThick) * borderWidthScaleState.value,
        color = if (isEnabled)  {
            // An enabled box uses brandPrimary02 for the outer stroke. A disabled box reuses
            // borderColor, which is transparent when the box is also checked.
            AnnecyDesignSystem.theme.colors.brandPrimary02
        } else {
            borderColor
        }
    )

    // Constants for checkbox size and border width
    val checkBoxSize = 24.dp
    val checkedIcon = 16.dp
    val checkBoxBorderWidth = 2.dp
    // The start padding loses borderWidthThick and the end padding gains it. Their sum stays
    // spacingInlineXXXS + spacingInlineNano, so the row width does not depend on borderWidthThick.
    val paddingCheckBoxText = (AnnecyDimens.spacingInlineNano) + AnnecyDimens.borderWidthThick
    val paddingTextStart = (AnnecyDimens.spacingInlineXXXS) - AnnecyDimens.borderWidthThick


    // Remember state for checked status
    val checkedState = remember { mutableStateOf(isChecked) }

    // Keep state in sync with isChecked
    checkedState.value = isChecked

    // Determine background color based on enabled and checked state
    val colors = AnnecyDesignSystem.theme.colors
    // This reads checkedState, which the line above resets to isChecked on every composition. A
    // click flips it locally, but if the caller does not pass the new isChecked back, the next
    // recomposition restores the old value.
    val boxBackground: Color = when {
        isEnabled && checkedState.value -> colors.brandPrimaryPure
        !isEnabled && checkedState.value -> TokensSemantics.DisabledColor
        else -> colors.transparent
    }

    // Get the current neutral light pure color
    val iconColor = colors.neutralLightPure

    // Launch effect to animate scale changes
    LaunchedEffect(key1 = checkedState.value) {
        // Keyed on checkedState, so each toggle cancels any running tween and starts a new one
        // from the current scale. A quick double toggle therefore reverses from the middle instead
        // of jumping to an end.
        if (checkedState.value) {
            scaleCheckedIcon.animateTo(
                targetValue = 1f,
                animationSpec = tween(300)
            )
        } else {
            scaleCheckedIcon.animateTo(
                targetValue = -1f,
                animationSpec = tween(300)
            )
        }
    }

    // When isVisible is false, nothing is laid out. The remembered animations and the
    // LaunchedEffect above still run, so the scale stays current if the box is shown again.
    if (isVisible) {
        BoxWithConstraints(
            modifier = modifier.displayBounds(),
            propagateMinConstraints = false
        ) {
            // Determine toggleable state
            val toggleableState = if (isChecked) ToggleableState.On else ToggleableState.Off
            // Create interaction source if not provided
            val safeInteractionSource = interactionSource ?: MutableInteractionSource()

            val modifierToggleable = Modifier.triStateToggleable(
                state = toggleableState,
                interactionSource = safeInteractionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Checkbox,
                onClick = {
                    checkedState.value = !checkedState.value
                    onCheckedChange?.invoke(checkedState.value)
                }
            ).onKeyEnterOrSpaceClicked {
                // The keyboard path matches onClick. It flips the local state first, then reports
                // the new value, so the callback receives the state after the toggle.
                checkedState.value = !checkedState.value
                onCheckedChange?.invoke(checkedState.value)
            }

            // The toggleable modifier sits on the Row, so a tap on the label toggles too. The
            // caller's modifier stays on the outer BoxWithConstraints and carries no click
            // handling.
            Row(
                modifier = modifierToggleable.displayBounds(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Box to contain the checkbox with border
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentSize()
                        .clip(shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD))
                        .border(
                            border = borderPressed,
                            shape = RoundedCornerShape(AnnecyDimens.borderRadiusLG)
                        )
                        .displayBounds(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Box for checkbox background
                    Box(
                        modifier = Modifier
                            .size(checkBoxSize)
                            .clip(shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD))
                            .align(Alignment.CenterStart)
                            .border(
                                width = checkBoxBorderWidth,
                                color = borderColor,
                                shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD)
                            )
                            .semantics(mergeDescendants = false) {
                                // When invoked, the action returns true only when a fill is drawn.
                                // That is when checked, whether enabled or disabled.
                                customActions = listOf(
                                    CustomAccessibilityAction(
                                        label = "background color",
                                        action = {
                                            boxBackground != annecyColors.transparent
                                        }
                                    )
                                )
                            }
                            .background(color = boxBackground)
                            .displayBounds(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Icon indicating checked state
                        Icon(
                            painter = painterResource(id = R.drawable.ic_vector),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(checkedIcon * scaleCheckedIcon.value)
                                .testTag("iconCheckedTag")
                                .semantics {
                                    // This returns false only if neutralLightPure resolves to
                                    // Color.Unspecified.
                                    customActions = listOf(
                                        CustomAccessibilityAction(
                                            label = "icon color",
                                            action = {
                                                iconColor != Color.Unspecified
                                            }
                                        )
                                    )
                                },
                            tint = colors.neutralLightPure
                        )
                    }
                }

                // When a description is given, it is attached next to the label's own semantics.
                // When it is null, the plain Modifier adds nothing.
                val modifierText = textContentDescription?.let {
                    Modifier
                        .semantics(mergeDescendants = false) {
                            contentDescription = it
                        }
                } ?: Modifier

                // With a null label, only the square is drawn. The Row then has no text and no
                // padding.
                label?.let {
                    AnnecyText(
                        modifier = Modifier
                            .padding(
                                start = paddingTextStart,
                                end = paddingCheckBoxText
                            )
                            .semantics(mergeDescendants = false) {}
                            .then(modifierText)
                            .align(Alignment.CenterVertically)
                            .displayBounds(),
                        text = it,
                        style = AnnecyDesignSystem.theme.body100.copy(color = annecyColors.neutralDark02)
                    )

                }
            }
        }
    }
}


/**
 * Composable function to create an Annecy checkbox with formatted text support.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param label The text label displayed next to the checkbox.
 * @param isVisible Whether the checkbox is visible.
 * @param isChecked The state of the checkbox (checked or unchecked).
 * @param isEnabled Whether the checkbox is enabled.
 * @param textColor Text color; not applied, the label always uses neutralDark02.
 * @param checkBoxContentDescription The content description for the checkbox.
 * @param textContentDescription The content description for accessibility.
 * @param formattedAreaList List of formatted text areas within the label.
 * @param onCheckedChange Callback invoked when the checkbox state changes.
 */
@Composable
fun AnnecyCheckBoxWithFormattedText(
    modifier: Modifier = Modifier,
    label: String,
    isVisible: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    textColor: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    checkBoxContentDescription: String? = null,
    textContentDescription: String? = null,
    formattedAreaList: List<FormattedArea>? = null,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // Animation states for checked icon and border width
    val scaleCheckedIcon = remember {
        val initialScale = if (isChecked) 1f else -1f
        Animatable(initialValue = initialScale)
    }
    val borderWidthScaleState = remember {
        val initialScale = -1f
        Animatable(initialValue = initialScale)
    }

    // Determine border color based on enabled and checked state
    val borderColor = when {
        // Same precedence as in AnnecyCheckBox. isEnabled is tested first, so the checked state
        // affects the border only when disabled.
        isEnabled -> AnnecyDesignSystem.theme.colors.brandPrimaryPure
        !isEnabled && !isChecked -> TokensSemantics.DisabledColor
        else -> annecyColors.transparent
    }

    // Define border stroke
    val borderPressed = BorderStroke(
        width = AnnecyDimens.borderWidthThick * borderWidthScaleState.value,
        color = borderColor
    )

    // Constants for checkbox size and border width
    val checkBoxSize = 24.dp
    val checkedIcon = 16.dp
    val checkBoxBorderWidth = 2.dp
    val paddingCheckBoxText = AnnecyDimens.spacingInlineNano + AnnecyDimens.borderWidthThick
    val paddingTextStart = (AnnecyDimens.spacingInlineXXXS) - AnnecyDimens.borderWidthThick

    // Remember interaction source and checked state
    val interactionSource = remember { MutableInteractionSource() }
    // Seeded once from isChecked and overwritten on every composition below. It exists so the
    // click handlers can flip it before reporting.
    val checkedState = remember { mutableStateOf(isChecked) }

    // Keep state in sync with isChecked
    checkedState.value = isChecked

    // Determine background color based on enabled and checked state
    val colors = AnnecyDesignSystem.theme.colors
    val boxBackground = when {
        isEnabled && checkedState.value -> colors.brandPrimaryPure
        !isEnabled && checkedState.value -> TokensSemantics.DisabledColor
        else -> colors.transparent
    }

    // Get the current neutral light pure color
    val iconColor = colors.neutralLightPure

    // Add border if focused
    val modifierFocused = when {
        // Focus is collected from the same interactionSource given to triStateToggleable and
        // focusable. The brand border therefore appears whichever of the two takes focus.
        interactionSource.collectIsFocusedAsState().value -> {
            Modifier
                .border(
                    border = BorderStroke(
                        width = AnnecyDimens.borderWidthThick,
                        color = colors.brandPrimary02
                    ),
                    shape = RoundedCornerShape(AnnecyDimens.borderRadiusLG)
                )
        }
        else -> Modifier
    }

    // Launch effect to animate scale changes
    LaunchedEffect(key1 = checkedState.value) {
        // Same 300 ms tween between -1 and 1 as in AnnecyCheckBox.
        if (checkedState.value) {
            scaleCheckedIcon.animateTo(
                targetValue = 1f,
                animationSpec = tween(300)
            )
        } else {
            scaleCheckedIcon.animateTo(
                targetValue = -1f,
                animationSpec = tween(300)
            )
        }
    }

    if (isVisible) {
        // Determine toggleable state
        val toggleableState = if (isChecked) ToggleableState.On else ToggleableState.Off
        // Unlike AnnecyCheckBox, the caller's modifier is chained with the toggle behaviour here,
        // so clicks on any area it sizes toggle the box.
        val modifierToggleable = modifier
            .triStateToggleable(
                state = toggleableState,
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.Checkbox,
                onClick = {
                    checkedState.value = !checkedState.value
                    onCheckedChange?.invoke(checkedState.value)
                }
            ).onKeyEnterOrSpaceClicked {
                checkedState.value = !checkedState.value
                onCheckedChange?.invoke(checkedState.value)
            }

        // checkBoxContentDescription goes on the outer node that also holds Role.Checkbox, so it
        // describes the whole toggle.
        BoxWithConstraints(
            modifier = modifierToggleable
                .semantics(mergeDescendants = false) {
                    // A null description leaves contentDescription unset instead of assigning an
                    // empty value.
                    checkBoxContentDescription?.let {
                        contentDescription = it
                    }
                }
                .focusable(
                    enabled = true,
                    interactionSource = interactionSource
                )
                .then(modifierFocused)
                .displayBounds(),
            propagateMinConstraints = false
        ) {
            Row(
                modifier = Modifier
                    .displayBounds(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Box to contain the checkbox with border
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .wrapContentSize()
                        .clip(shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD))
                        .border(
                            border = borderPressed,
                            shape = RoundedCornerShape(AnnecyDimens.borderRadiusLG)
                        )
                        .displayBounds(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Box for checkbox background
                    Box(
                        modifier = Modifier
                            .size(checkBoxSize)
                            .clip(shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD))
                            .align(Alignment.CenterStart)
                            .border(
                                width = checkBoxBorderWidth,
                                color = borderColor,
                                shape = RoundedCornerShape(AnnecyDimens.borderRadiusMD)
                            )
                            .semantics(mergeDescendants = false) {
                                customActions = listOf(
                                    CustomAccessibilityAction(
                                        label = "background color",
                                        action = {
                                            boxBackground != annecyColors.transparent
                                        }
                                    )
                                )
                            }
                            .background(color = boxBackground)
                            .displayBounds(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Icon indicating checked state
                        Icon(
                            painter = painterResource(id = R.drawable.ic_vector),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(checkedIcon * scaleCheckedIcon.value)
                                .testTag("iconCheckedTag")
                                .semantics {
                                    customActions = listOf(
                                        CustomAccessibilityAction(
                                            label = "icon color",
                                            action = {
                                                iconColor != Color.Unspecified
                                            }
                                        )
                                    )
                                },
                            tint = colors.neutralLightPure
                        )
                    }
                }

                // Without a description, an empty non-merging semantics node is still added, so
                // the text keeps its own node either way.
                val modifierText = textContentDescription?.let {
                    Modifier
                        .semantics(mergeDescendants = false) {
                            contentDescription = it
                        }
                } ?: Modifier
                    .semantics(mergeDescendants = false) {}

                // With a null formattedAreaList, the label is drawn without extra styling.
                (formattedAreaList ?: emptyList()).let {
                    AnnecyFormattedText(
                        text = label,
                        modifier = Modifier
                            .padding(
                                start = paddingTextStart,
                                end = paddingCheckBoxText
                            )
                            .then(modifierText)
                            .align(Alignment.CenterVertically)
                            .displayBounds(),
                        formattedAreas = it,
                        color = annecyColors.neutralDark02
                    )
                }
            }
        }
    }
}

/**
 * Get the text color based on the enabled state.
 *
 * @param isEnabled Whether the component is enabled.
 * @param textColor The color of the text.
 * @return The resolved text color.
 */
private fun getTextColor(isEnabled: Boolean, textColor: Color?): Color {
    // If the component is enabled, use the provided textColor, otherwise use a default color
    return if (isEnabled) textColor ?: annecyColors.neutralDark02 else annecyColors.neutralDark02
}
