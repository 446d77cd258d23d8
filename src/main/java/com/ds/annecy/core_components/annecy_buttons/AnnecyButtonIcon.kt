/*
 * Draws a circular-area icon button in Compose. A short overload turns a size enum and an enabled
 * flag into arguments for the full overload. The full overload wraps an Icon in a Box inside a
 * borderless, flat Card. The Box's click handling depends on whether a long-press callback is
 * given, and it can vibrate before calling onClick. The icon's rotation is animated, and semantics
 * entries record tags, tint, size and pressed color so tests can check them.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.annecy_buttons.resources.buttonShape
import com.ds.annecy.core_components.ripples.BrandRippleTheme
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.pressedColorId
import com.ds.annecy.core_components.utils.widthId
import com.ds.annecy.core_ds.commons.extensions.appCompatViber
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Minimum width and height for both the Card and the inner Box, and also the size passed to
 * buttonShape, so the touch area never falls below 48dp even for small icons.
 */
internal val ButtonMinSize = 48.dp

@Composable
fun AnnecyButtonIcon(
    modifier: Modifier = Modifier,
    icon: Painter,
    contentDescription: String,
    isEnable: Boolean = true,
    iconSize: ButtonIconSize = ButtonIconSize.MD,
    onLongPress: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Forwards with a transparent background and no vibration, picks the tint from the enabled
    // state, and converts the enum to Dp through its size.
    AnnecyButtonIcon(
        modifier = modifier,
        icon = icon,
        iconTint = getTintColor(isEnable = isEnable),
        contentDescription = contentDescription,
        animationRotate = false,
        backgroundColor = Color.Transparent,
        viberEnabled = false,
        viber = null,
        isEnable = isEnable,
        iconSize = iconSize.size,
        onLongPress = onLongPress,
        onClick = onClick
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AnnecyButtonIcon(
    modifier: Modifier = Modifier,
    icon: Painter,
    iconTint: Color? = null,
    contentDescription: String,
    animationRotate: Boolean = false,
    backgroundColor: Color? = null,
    viberEnabled: Boolean = false,
    viber: AnnecyViber? = null,
    isEnable: Boolean = true,
    iconSize: Dp = ButtonIconSize.MD.size,
    onLongPress: (() -> Unit)? = null,
    onClick: () -> Unit
) {
    // Animates between 0 and 180 degrees whenever animationRotate changes, so setting it to true
    // turns the icon upside down; the value feeds rotate on the Icon below.
    val rotationState by animateFloatAsState(
        targetValue = if (animationRotate) {
            180f
        } else {
            0f
        }
    )

    // Without a long-press handler a plain clickable is enough; otherwise combinedClickable is
    // needed to route long presses to onLongPress.
    val tapGestures: Modifier = if (onLongPress == null) {
        Modifier.clickable(
            enabled = isEnable,
            role = Role.Button,
            onClick = {
                if (viberEnabled) {
                    // Vibration needs both viberEnabled and a non-null viber; if either is missing
                    // it is skipped, but onClick still runs.
                    viber?.let { currentViber ->
                        currentViber.context.appCompatViber(currentViber.duration)
                    }
                }
                onClick()
            }
        )
    } else {
        Modifier.combinedClickable(
            enabled = isEnable,
            role = Role.Button,
            onLongClick = { onLongPress() },
            onClick = {
                if (viberEnabled) {
                    viber?.let { currentViber ->
                        currentViber.context.appCompatViber(currentViber.duration)
                    }
                }
                onClick()
            },
            onDoubleClick = {
                if (viberEnabled) {
                    viber?.let { currentViber ->
                        currentViber.context.appCompatViber(currentViber.duration)
                    }
                }
                onClick()
            }
        )
    }
    val colors = AnnecyDesignSystem.theme.colors
    // Reads the ripple color from a BrandRippleTheme instance and records it in semantics; the
    // line below installs that theme so the drawn ripple uses the same color.
    val pressedColor = BrandRippleTheme().defaultColor()
    CompositionLocalProvider(LocalRippleTheme provides BrandRippleTheme()) {
        // A zero-width transparent border and zero elevation leave only the background, which is
        // transparent when backgroundColor is null.
        Card(
            modifier = modifier.sizeIn(minWidth = ButtonMinSize, minHeight = ButtonMinSize),
            shape = buttonShape(ButtonMinSize),
            backgroundColor = backgroundColor ?: Color.Transparent,
            border = BorderStroke(
                width = 0.dp,
                color = Color.Transparent
            ),
            elevation = 0.dp
        ) {
            // The gestures go on the Box inside the Card, so presses and ripples happen within the
            // Card's shape.
            Box(
                Modifier
                    .then(tapGestures) // combine click modifiers internally.
                    .semantics {
                        testTag = "CONTAINER_TAG"
                        pressedColorId = pressedColor
                    }
                    .background(color = colors.transparent)
                    .sizeIn(minWidth = ButtonMinSize, minHeight = ButtonMinSize)
                    .displayBounds(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = icon,
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .semantics {
                            testTag = "ICON_TAG"
                            // Uses the same fallback as the tint argument, so the value tests read
                            // matches the color actually drawn.
                            colorId = iconTint ?: getTintColor(isEnable = isEnable)
                            widthId = iconSize
                            heightId = iconSize
                        }
                        .rotate(rotationState)
                        .size(iconSize)
                        .displayBounds(),
                    tint = iconTint ?: getTintColor(isEnable = isEnable)
                )
            }
        }
    }
}

/**
 * Default tint for both overloads: brandPrimaryPure when enabled, neutralDark02 when disabled.
 */
private fun getTintColor(
    isEnable: Boolean
): Color {
    return if (isEnable) {
        getAnnecyColors().brandPrimaryPure
    } else {
        getAnnecyColors().neutralDark02
    }
}
