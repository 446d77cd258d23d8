/*
 * Renders an info link: a 16 dp tinted icon followed by small, semibold, underlined label text in
 * a single row. AnnecyInfo picks one color from isEnabled and chooses a variant: ClickableInfo
 * when onClick is given, TextInfo otherwise. Both variants wrap the row in BoxWithConstraints with
 * displayBounds and merge the row's semantics, so accessibility services treat the icon and text
 * as one element. Only the clickable variant clips the row to buttonShape(40.dp) and attaches a
 * ripple, drawn with the ButtonsRipple theme that both variants provide.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.resources.buttonShape
import com.ds.annecy.core_components.annecy_input_text.pin.SpacingLineNano
import com.ds.annecy.core_components.ripples.ButtonsRipple
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AnnecyInfo(
    modifier: Modifier = Modifier,
    label: String,
    isEnabled: Boolean = true,
    icon: Painter = painterResource(id = R.drawable.ic_info_filled),
    onClick: (() -> Unit)? = null
) {
    // The color is resolved once and passed down, so the icon tint and text color always match;
    // enabled gives brandPrimaryPure and disabled gives neutralDark01.
    val status = if (isEnabled) {
        AnnecyDesignSystem.theme.colors.brandPrimaryPure
    } else {
        AnnecyDesignSystem.theme.colors.neutralDark01
    }

    // A null onClick selects the static layout, so for a caller who passes isEnabled without
    // onClick, the flag changes only the color.
    if (onClick != null) {
        ClickableInfo(
            modifier = modifier,
            label = label,
            isEnabled = isEnabled,
            colorStatus = status,
            icon = icon,
            onClick = onClick
        )
    } else {
        TextInfo(
            modifier = modifier,
            label = label,
            colorStatus = status,
            icon = icon
        )
    }
}

/**
 * Interactive variant: isEnabled reaches clickable's enabled flag, so a disabled item still
 * renders but ignores taps and is reported to accessibility as a disabled button.
 */
@Composable
private fun ClickableInfo(
    modifier: Modifier = Modifier,
    label: String,
    isEnabled: Boolean = true,
    colorStatus: Color,
    icon: Painter = painterResource(id = R.drawable.ic_info_filled),
    onClick: () -> Unit
) {
    // Providing ButtonsRipple here makes the rememberRipple call below use this theme instead of
    // the ambient ripple theme.
    CompositionLocalProvider(LocalRippleTheme provides ButtonsRipple()) {
        // With propagateMinConstraints set to false, the row measures at its own wrapped width
        // instead of being stretched to the box's minimum size.
        BoxWithConstraints(
            modifier = modifier.displayBounds(), propagateMinConstraints = false
        ) {
            // Modifier order matters: clip comes before clickable so the ripple is drawn inside
            // buttonShape(40.dp), and the trailing merge turns icon and label into one node with
            // Role.Button.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .clip(buttonShape(40.dp))
                    .clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = rememberRipple(),
                        enabled = isEnabled,
                        role = Role.Button,
                        onClick = onClick
                    )
                    .semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is decorative, with a null description, so the merged node is described
                // by the label. Start padding is applied before size, so the icon takes
                // SpacingLineNano plus 16 dp of width.
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = SpacingLineNano)
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                        .displayBounds(),
                    tint = colorStatus, // Applica il colore
                )
                // The row aligns children to the top, but each child overrides this with
                // CenterVertically, so the 16 dp icon stays centered against a taller line of
                // text. SpacingLineNano pads the label on all four sides.
                Text(
                    text = label,
                    color = colorStatus,
                    fontSize = AnnecyDimens.fontSizeXS,
                    fontWeight = AnnecyDimens.fontWeightSemiBold,
                    fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
                    lineHeight = AnnecyDimens.lineHeightDefault,
                    modifier = Modifier
                        .semantics {
                            contentDescription = ""
                        }
                        .padding(SpacingLineNano)
                        .align(Alignment.CenterVertically)
                        .displayBounds(),
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
            }
        }
    }
}

/**
 * Static variant with the same icon, text, padding and sizes as ClickableInfo but without clip or
 * clickable, so both variants occupy the same layout.
 */
@Composable
private fun TextInfo(
    modifier: Modifier = Modifier,
    label: String,
    colorStatus: Color,
    icon: Painter = painterResource(id = R.drawable.ic_info_filled),
) {
    CompositionLocalProvider(LocalRippleTheme provides ButtonsRipple()) {
        BoxWithConstraints(
            modifier = modifier.displayBounds(), propagateMinConstraints = false
        ) {
            // No clickable modifier is attached, so the merged node carries no button role and
            // accepts no taps.
            Row(
                modifier = Modifier
                    .wrapContentWidth()
                    .semantics(mergeDescendants = true) {},
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = SpacingLineNano)
                        .size(16.dp)
                        .align(Alignment.CenterVertically)
                        .displayBounds(),
                    tint = colorStatus,
                )
                Text(
                    text = label,
                    color = colorStatus,
                    fontSize = AnnecyDimens.fontSizeXS,
                    fontWeight = AnnecyDimens.fontWeightSemiBold,
                    fontFamily = AnnecyDesignSystem.theme.proximaNovaFontFamily,
                    lineHeight = AnnecyDimens.lineHeightDefault,
                    modifier = Modifier
                        .semantics {
                            contentDescription = ""
                        }
                        .padding(SpacingLineNano)
                        .align(Alignment.CenterVertically)
                        .displayBounds(),
                    style = TextStyle(textDecoration = TextDecoration.Underline)
                )
            }
        }
    }
}
