/*
 * Draws a tappable row that pairs a filled info icon with a line of text, with the icon before or
 * after the text depending on IconAlignment. A remembered interaction source carries this row's
 * press events to a coroutine, which swaps the icon tint between brandPrimaryPure and
 * brandPrimary03 while the row is pressed. The text color never changes. The whole row is a single
 * clickable with no ripple. Each child exposes a test tag and its color and style ids through
 * semantics, so tests can check what is drawn.
 */
package com.ds.annecy.core_components.annecy_info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setPressedColorId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Annecy info text component
 *
 * @param modifier modifier
 * @param text text
 * @param textStyle text style
 * @param iconAlignment icon alignment see [IconAlignment]
 * @param onClick on click listener
 */
@Composable
fun AnnecyInfo(
    modifier: Modifier,
    text: String,
    textStyle: TextStyle = AnnecyDesignSystem.theme.bodyText,
    iconAlignment: IconAlignment = IconAlignment.LEFT,
    onClick: () -> (Unit)
) {
    // The tint is kept in remembered state so it survives recomposition, and a change made by the
    // press collector redraws the icon. It starts at the resting color.
    val colorDark = remember { mutableStateOf(annecyColors.brandPrimaryPure) }

    val interactionSource = remember { MutableInteractionSource() }

    // The key is a constant, so the collector starts once when this composable enters composition
    // and is cancelled only when it leaves. The collect call suspends for the whole life of the
    // effect.
    LaunchedEffect(true) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> {
                    colorDark.value = annecyColors.brandPrimary03
                }

                is PressInteraction.Release -> {
                    // Release restores the resting tint once the tap completes.
                    colorDark.value = annecyColors.brandPrimaryPure
                }

                is PressInteraction.Cancel -> {
                    // Cancel also restores the resting tint; without this branch, a press that is
                    // dragged off the row would leave the icon darkened.
                    colorDark.value = annecyColors.brandPrimaryPure
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    BoxWithConstraints(modifier = modifier.displayBounds()) {

        // Passing the shared interactionSource routes this row's presses to the collector above.
        // Setting indication to null removes the default ripple, so the tint change is the only
        // press feedback. Merging descendants makes the icon and text one accessibility node,
        // announced as a button.
        val clickableModifier = Modifier
            .wrapContentWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .semantics(mergeDescendants = true) {}

        Row(
            modifier = clickableModifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Any value other than LEFT takes the else branch, which draws the text first with end
            // padding and then the icon.
            if (iconAlignment == IconAlignment.LEFT) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_filled),
                    contentDescription = null,
                    tint = colorDark.value,
                    modifier = Modifier
                        .size(AnnecyDimens.spacingXXXS)
                        .align(Alignment.CenterVertically)
                        .displayBounds()
                        .semantics(mergeDescendants = false) {
                            // The color id follows the live tint, while the pressed color id is
                            // always brandPrimary03. A test can therefore read both the current
                            // color and the color used during a press.
                            testTag = "INFO_ICON_ID"
                            setColorId(colorDark.value)
                            setPressedColorId(annecyColors.brandPrimary03)
                        }
                )
                // The start padding puts a spacingNano gap between the text and the icon on its
                // left. In the other branch the same gap is applied as end padding.
                Text(
                    text = text,
                    color = annecyColors.neutralDark03,
                    style = textStyle,
                    modifier = Modifier
                        .padding(start = AnnecyDimens.spacingNano)
                        .align(Alignment.CenterVertically)
                        .displayBounds()
                        .semantics(mergeDescendants = false) {
                            testTag = "INFO_TEXT_ID"
                            setColorId(annecyColors.neutralDark03)
                            setTextStyleId(textStyle)
                        }
                )
            } else {
                Text(
                    text = text,
                    color = annecyColors.neutralDark03,
                    style = textStyle,
                    modifier = Modifier
                        .padding(end = AnnecyDimens.spacingNano)
                        .align(Alignment.CenterVertically)
                        .displayBounds()
                        .semantics(mergeDescendants = false) {
                            testTag = "INFO_TEXT_ID"
                            setColorId(annecyColors.neutralDark03)
                            setTextStyleId(textStyle)
                        }
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_info_filled),
                    contentDescription = null,
                    tint = colorDark.value,
                    modifier = Modifier
                        .size(AnnecyDimens.spacingXXXS)
                        .align(Alignment.CenterVertically)
                        .displayBounds()
                        .semantics(mergeDescendants = false) {
                            // Both branches use the same tags and ids, so tests find the icon and
                            // the text the same way whichever alignment is chosen.
                            testTag = "INFO_ICON_ID"
                            setColorId(colorDark.value)
                            setPressedColorId(annecyColors.brandPrimary03)
                        }
                )
            }
        }
    }
}
