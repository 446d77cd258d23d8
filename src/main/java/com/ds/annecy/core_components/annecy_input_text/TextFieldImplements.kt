/*
 * Shared pieces for the text field components: size constants, text styles, and small composables
 * that draw the hint, placeholder, helper or error line, and character counter. The styles are
 * top-level vals, so each is built once and keeps the theme font family read at that moment.
 * HelperText picks its icon and message from isError. In error mode the icon node carries the
 * error as an assertive live region and the text node's semantics are cleared, so accessibility
 * services hear the message only from the icon.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.R as AnnecyCoreR
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setHeightId
import com.ds.annecy.core_components.utils.setIconId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_components.annecy_lists.items.generic.mergeSemantics
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Composants "common"

val IconSizeSM: Dp = 16.dp
val TextFieldMinWidth: Dp = 288.dp

val TextFieldMinHeight: Dp = 56.dp
val TextAreaMinHeight: Dp = 96.dp

val TextAreaBorderRadius: Dp = AnnecyDimens.borderRadiusLG
val TextAreaBorderWidth: Dp = AnnecyDimens.borderWidthHairline
/**
 * Derived from TextAreaBorderRadius, so changing that radius also reshapes every user of this
 * shape.
 */
val TextAreaShape: RoundedCornerShape = RoundedCornerShape(TextAreaBorderRadius)

val TextStyleHint: TextStyle = TextStyle(
    fontSize = AnnecyDimens.fontSizeXXS,
    fontWeight = AnnecyDimens.fontWeightRegular,
    fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
    textAlign = TextAlign.Left,
    lineHeight = AnnecyDimens.lineHeightDefault
)

/**
 * Same as the hint and helper styles except for fontSizeXS in place of fontSizeXXS.
 */
val TextStylePlaceholder: TextStyle = TextStyle(
    fontSize = AnnecyDimens.fontSizeXS,
    fontWeight = AnnecyDimens.fontWeightRegular,
    fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
    textAlign = TextAlign.Left,
    lineHeight = AnnecyDimens.lineHeightDefault
)

val TextStyleTextHelper: TextStyle = TextStyle(
    fontSize = AnnecyDimens.fontSizeXXS,
    fontWeight = AnnecyDimens.fontWeightRegular,
    fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
    textAlign = TextAlign.Left,
    lineHeight = AnnecyDimens.lineHeightDefault
)

@Composable
internal fun HintText(
    modifier: Modifier, textHint: String, color: Color
) {
    // The caller's modifier is extended with displayBounds, so any size or padding it brings still
    // applies.
    Text(
        text = textHint,
        modifier = modifier.displayBounds(),
        color = color,
        overflow = TextOverflow.Ellipsis,
        style = TextStyleHint
    )
}

@Composable
internal fun PlaceholderText(
    modifier: Modifier,
    placeholderText: String,
    color: Color,
    maxLines: Int? = null,
    textStyle: TextStyle = TextStylePlaceholder,
    overflow: TextOverflow = TextOverflow.Ellipsis
) {
    // Only a non-null maxLines limits lines and uses the caller's overflow; for example, maxLines
    // = 1 with Ellipsis cuts a long placeholder to one line ending in an ellipsis.
    if (maxLines != null) {
        Text(
            text = placeholderText,
            modifier = modifier,
            color = color,
            overflow = overflow,
            maxLines = maxLines,
            style = textStyle
        )
    } else {
        // Without a line limit, the overflow argument is not used here and the text is clipped.
        Text(
            text = placeholderText,
            modifier = modifier,
            color = color,
            overflow = TextOverflow.Clip,
            style = textStyle
        )

    }
}

@Suppress("detekt:MagicNumber")
@Composable
internal fun HelperText(
    helper: TextHelper,
    modifier: Modifier,
    color: Color,
    tintIconColor: Color,
    isError: Boolean
) {
    // The error message replaces the helper message whenever isError is true; helper.helper is
    // shown otherwise.
    val text = if (isError) helper.error else helper.helper

    val modifierWithSemantics: Modifier = modifier.mergeSemantics().displayBounds()

    Row(
        modifier = modifierWithSemantics,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Remembered with isError and helper as keys, so the semantics lambda is rebuilt only when
        // the mode or the message changes.
        val iconSemantics: SemanticsPropertyReceiver.() -> Unit =
            remember(isError, helper) {
                ({
                    // Only in error mode does the icon get the error text and an assertive live
                    // region, so a newly shown error is announced at once.
                    if (isError) {
                        liveRegion = LiveRegionMode.Assertive
                        contentDescription = helper.error
                    }
                    testTag = "ICON_HELPER_TAG"
                    // Records the same drawable that the painter below chooses; both conditions
                    // must change together or the recorded id will disagree with what is drawn.
                    setIconId(
                        if (isError) {
                            AnnecyCoreR.drawable.ic_wrong_filled
                        } else {
                            AnnecyCoreR.drawable.ic_info_filled
                        }
                    )
                    setHeightId(height = IconSizeSM)
                })
            }

        @Suppress("detekt:MagicNumber")
        Icon(
            painter = painterResource(
                id = if (isError) {
                    AnnecyCoreR.drawable.ic_wrong_filled
                } else {
                    AnnecyCoreR.drawable.ic_info_filled
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 1.dp,
                    end = AnnecyDimens.spacingQuarck,
                    bottom = 0.dp
                )
                .size(IconSizeSM)
                .semantics(mergeDescendants = false) {
                    // mergeDescendants is false, so these properties stay on the icon's own node.
                    iconSemantics()
                },
            tint = tintIconColor
        )
        // The test tag and style id are set first so that, outside error mode, the helper text
        // keeps them.
        var modifierText: Modifier = Modifier.semantics(mergeDescendants = false) {
            testTag = "TEXT_HELPER_TAG"
            setTextStyleId(TextStyleTextHelper)
        }
        if (isError) {
            // An empty clearAndSetSemantics wipes this node's semantics, including the tag above,
            // because the icon already exposes the error.
            modifierText = modifierText.then(
                Modifier.clearAndSetSemantics {
                }
            )
        }
        Text(
            text = text,
            modifier = modifierText,
            color = color,
            style = TextStyleTextHelper
        )
    }
}

@Composable
internal fun CounterText(
    text: String,
    modifier: Modifier,
    color: Color,
) {
    val modifierWithSemantics: Modifier = modifier.displayBounds()

    // The color argument is Unspecified, so Text falls back to the color set inside the style.
    Text(
        text = text,
        modifier = modifierWithSemantics,
        color = Color.Unspecified,
        style = TextStyle(
            color = color,
            fontSize = AnnecyDimens.fontSizeXXS,
            fontWeight = AnnecyDimens.fontWeightRegular,
            fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
            textAlign = TextAlign.Left,
            lineHeight = AnnecyDimens.lineHeightDefault
        )
    )
}
