/*
 * Renders an on/off switch with an optional text label or caller-supplied content beside it. The
 * track is a pill-shaped box, and its knob slides between the two ends as an animated horizontal
 * bias moves between -1 and 1. Track, knob and border colors are chosen from the enabled and
 * checked flags. The same values are also written into semantics through the setColorId,
 * setWidthId and related helpers. The checked value lives in remembered state that is reset from
 * isChecked on every recomposition, and taps flip it and report the new value through
 * onSwitchChange.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setMarginId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_components.utils.setWidthId
import com.ds.annecy.core_components.utils.TokensSemantics
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Ripple radius for the track's clickable, not a corner radius.
 */
private val radius = 20.dp
private val switchWidth = 44.dp
private val switchHeight = 24.dp
private val circleDiameter = 16.dp
private val paddingSwitchText = 10.dp
/**
 * Far larger than half the 24dp height, so RoundedCornerShape clamps each corner and the track is
 * drawn as a full pill.
 */
private val borderRadiusSwitch = 500.dp
private val borderWidthSwitch = AnnecyDimens.borderWidthThin
private val paddingCircle = AnnecyDimens.spacingInlineQuarck
private val paddingTextStart = AnnecyDimens.spacingInlineXXXS

/**
 * Evaluated once, when the file's top-level properties are initialized, so it keeps the theme
 * color and font family as they were at that moment.
 */
private val textStyleSwitch = TextStyle(
    color = AnnecyDesignSystem.theme.colors.neutralDark02,
    fontSize = AnnecyDimens.fontSizeXS,
    fontWeight = AnnecyDimens.fontWeightRegular,
    fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
    lineHeight = AnnecyDimens.lineHeightTiny
)

/**
 * contentDescription defaults to the label. formattedTextContent takes precedence over label, and
 * onSwitchChange receives the value after the flip.
 */
@Composable
fun AnnecySwitch(
    modifier: Modifier = Modifier,
    isVisible: Boolean = true,
    isChecked: Boolean = false,
    isEnabled: Boolean = true,
    label: String? = null,
    contentDescription: String? = label,
    formattedTextContent: (@Composable () -> Unit)? = null,
    interactionSource: MutableInteractionSource? = null,
    onSwitchChange: ((Boolean) -> Unit)? = null
) {
    // The remembered state survives recompositions, so a tap flips the knob at once without
    // waiting for the caller.
    val checked = remember { mutableStateOf(isChecked) }
    // The caller's value wins on each recomposition. For example, with isChecked false a tap sets
    // checked to true and invokes the callback with true, but if the caller keeps passing false,
    // the next recomposition sets it back to false.
    checked.value = isChecked
    // Read from the local state, so the announced state follows a tap immediately.
    val switchStateDescription = if (checked.value) {
        stringResource(R.string.dialog_semantic_activated)
    } else {
        stringResource(R.string.dialog_semantic_deactivated)
    }
    // The same source is given to both the outer toggleable and the track's clickable, so presses
    // on either are reported to one place.
    val interactionSourceLocal = interactionSource ?: MutableInteractionSource()
    // Border color: enabled gives brand primary whatever the checked state; disabled and unchecked
    // gives the disabled color; disabled and checked gives transparent.
    val outlined = if (isEnabled) AnnecyDesignSystem.theme.colors.brandPrimaryPure
    else if (!isChecked) TokensSemantics.DisabledColor else annecyColors.transparent

    // When false, nothing is emitted and the switch takes no layout space.
    if (isVisible) {
        Box(
            modifier = modifier.displayBounds()
                .toggleable(
                    value = checked.value,
                    interactionSource = interactionSourceLocal,
                    indication = null,
                    enabled = isEnabled,
                    role = Role.Switch,
                    onValueChange = {
                        checked.value = !checked.value
                        onSwitchChange?.invoke(checked.value)
                    }
                )
                .semantics {
                    // A null description becomes an empty string rather than leaving the property
                    // unset.
                    this.contentDescription = contentDescription ?: ""
                    stateDescription = switchStateDescription
                    role = Role.Checkbox
                    // Mirrors the local checked state, matching the value handed to toggleable
                    // above.
                    toggleableState = if (checked.value) ToggleableState.On
                    else ToggleableState.Off
                    // Records the track size, not the size of the whole row with its label.
                    setWidthId(switchWidth)
                    setHeightId(switchHeight)
                }
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A target of 1 aligns the knob to the end and -1 to the start. When checked turns
                // true, the bias animates from -1 to 1 and the knob slides left to right.
                val alignmentState = horizontalAnimationAsState(if (checked.value) 1F else -1F)
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                ) {
                    // clip comes before clickable, so the ripple is confined to the pill shape.
                    // The track's own onClick performs the same flip-and-notify as the outer
                    // toggleable.
                    Box(
                        modifier = Modifier
                            .size(switchWidth, switchHeight)
                            .testTag("BOX_SWITCH_TAG")
                            .displayBounds()
                            .align(Alignment.CenterStart)
                            .clip(RoundedCornerShape(borderRadiusSwitch))
                            .border(
                                width = borderWidthSwitch,
                                color = outlined,
                                shape = RoundedCornerShape(borderRadiusSwitch)
                            )
                            .clickable(interactionSource = interactionSourceLocal,
                                indication = rememberRipple(radius = radius),
                                enabled = isEnabled,
                                onClick = {
                                    checked.value = !checked.value
                                    onSwitchChange?.invoke(checked.value)
                                }
                            )
                            .semantics {
                                // Uses the same lambda and arguments as the background below, so
                                // the recorded color always equals the painted fill.
                                setColorId(
                                    RoundBox(
                                        isEnabled,
                                        checked.value
                                    )
                                )
                            }
                            .background(
                                RoundBox(
                                    isEnabled,
                                    checked.value
                                )
                            ),
                    ) {
                        // The padding insets the knob by paddingCircle on each side. Its travel is
                        // therefore the 44dp track width minus both insets minus the 16dp knob.
                        Box(
                            modifier = Modifier
                                .padding(
                                    start = paddingCircle,
                                    end = paddingCircle
                                )
                                .fillMaxSize(),
                            contentAlignment = alignmentState.value
                        ) {
                            // The knob color depends only on the two flags and is recorded in
                            // semantics with the same lambda call.
                            Box(
                                modifier = Modifier
                                    .size(circleDiameter)
                                    .background(
                                        color = SelectorColor(
                                            isEnabled,
                                            checked.value
                                        ),
                                        shape = CircleShape
                                    )
                                    .semantics {
                                        testTag = "SELECTOR_TAG"
                                        setColorId(SelectorColor(isEnabled, checked.value))
                                    }
                                    .padding(
                                        paddingCircle
                                    )
                            )
                        }
                    }
                }

                when {
                    // Custom content replaces the label entirely. When both are null, only the
                    // switch is shown.
                    formattedTextContent != null -> {
                        formattedTextContent()
                    }

                    label != null -> {
                        // clearAndSetSemantics drops the Text's own semantics, so the label is not
                        // exposed as a separate text node. Its only entries are the tag, text
                        // style id and margin id.
                        Text(
                            modifier = Modifier
                                .padding(start = paddingTextStart, end = paddingSwitchText)
                                .align(Alignment.CenterVertically)
                                .clearAndSetSemantics {
                                    testTag = "LABEL_TAG"
                                    setTextStyleId(textStyleSwitch)
                                    setMarginId(paddingTextStart)
                                }
                                .displayBounds(),
                            text = label,
                            style = textStyleSwitch,
                        )
                    }
                }
            }
        }
    }
}

/**
 * animateFloatAsState eases toward targetValue whenever it changes. The result is mapped to a
 * BiasAlignment with vertical bias 0, which keeps the knob vertically centered.
 */
@Composable
private fun horizontalAnimationAsState(targetValue: Float): State<BiasAlignment> {
    val bias = animateFloatAsState(targetValue, label = "")
    return derivedStateOf {
        BiasAlignment(bias.value, 0f)
    }
}

/**
 * The knob is light (neutralLightPure) whenever it is checked, enabled or not. Unchecked, it is
 * brand primary when enabled and the disabled color when disabled.
 */
val SelectorColor: (isEnabled: Boolean, isChecked: Boolean) -> Color =
    { isEnabled, isChecked ->
        if (!isEnabled && isChecked) annecyColors.neutralLightPure
        else if (!isEnabled && !isChecked) TokensSemantics.DisabledColor
        else if (isEnabled && isChecked) annecyColors.neutralLightPure
        else annecyColors.brandPrimaryPure
    }

/**
 * The track is filled only when checked: brand primary if enabled, the disabled color if not.
 * Unchecked, it is transparent, so an enabled unchecked switch shows only its brand border and
 * brand knob.
 */
val RoundBox: (isEnabled: Boolean, isChecked: Boolean) -> Color =
    { isEnabled, isChecked ->
        if (!isEnabled && isChecked) TokensSemantics.DisabledColor
        else if (!isEnabled && !isChecked) annecyColors.transparent
        else if (isEnabled && isChecked) annecyColors.brandPrimaryPure
        else annecyColors.transparent
    }
