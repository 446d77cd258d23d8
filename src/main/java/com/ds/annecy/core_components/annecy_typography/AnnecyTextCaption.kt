/*
 * Renders caption-styled text for the design system by resolving a CaptionType to a theme
 * TextStyle and passing it to AnnecyText. The three overloads differ in input: a plain string, a
 * plain string with a line limit, or a string resource id. Each one tags its modifier with the
 * same test tag, so tests can find captions whatever overload built them.
 */
package com.ds.annecy.core_components.annecy_typography

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun AnnecyTextCaption(
    text: String,
    type: CaptionType = CaptionType.CAPTION_100,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    textAlign: TextAlign? = null
) {
    // The caller's modifier comes first, so the test tag and displayBounds are chained after
    // whatever the caller set.
    val modifierWithTestTag = modifier
        .testTag("ANNECY_CAPTION_TAG")
        .displayBounds()
    val typography = getTextStyle(type)
    AnnecyText(
        modifier = modifierWithTestTag,
        text = text,
        style = typography,
        textAlign = textAlign,
        color = color
    )
}

/**
 * maxLines has no default, so a call that omits it resolves to the first overload, which leaves
 * the line limit to AnnecyText.
 */
@Composable
fun AnnecyTextCaption(
    text: String,
    type: CaptionType = CaptionType.CAPTION_100,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    textAlign: TextAlign? = null,
    maxLines: Int
) {
    val modifierWithTestTag = modifier
        .testTag("ANNECY_CAPTION_TAG")
        .displayBounds()
    val typography = getTextStyle(type)
    AnnecyText(
        modifier = modifierWithTestTag,
        text = text,
        style = typography,
        textAlign = textAlign,
        color = color,
        maxLines = maxLines
    )
}

@Composable
fun AnnecyTextCaption(
    @StringRes text: Int,
    type: CaptionType = CaptionType.CAPTION_100,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark02,
    textAlign: TextAlign? = null
) {
    // The resource id is resolved here, during composition, before styling; this overload does not
    // chain displayBounds, unlike the string overloads.
    val resolvedText = textResource(text)
    val modifierWithTestTag = modifier.testTag("ANNECY_CAPTION_TAG")
    val typography = getTextStyle(type)
    AnnecyText(
        modifier = modifierWithTestTag,
        text = resolvedText,
        style = typography,
        textAlign = textAlign,
        color = color
    )
}

/**
 * Because the when is used as an expression, it must cover every CaptionType, so adding a type
 * requires a matching theme style here.
 */
private fun getTextStyle(captionType: CaptionType): TextStyle {
    return with(AnnecyDesignSystem.theme) {
        when (captionType) {
            CaptionType.CAPTION_100 -> caption100
            CaptionType.CAPTION_100_HIGHLIGHT -> caption100HighLight
            CaptionType.CAPTION_120 -> caption120
            CaptionType.CAPTION_120_HIGHLIGHT -> caption120HighLight
            CaptionType.CAPTION_150 -> caption150
            CaptionType.CAPTION_150_HIGHLIGHT -> caption150HighLight
        }
    }
}
