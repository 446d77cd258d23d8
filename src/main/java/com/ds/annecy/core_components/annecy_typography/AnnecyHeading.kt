package com.ds.annecy.core_components.annecy_typography

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Composable showing a title based on design system theme
 *
 * @param text Default mapped to the [String] representing the title
 * @param headingType Default mapped to the [HeadingType] variation to apply
 * @param modifier Default mapped to the [Modifier] on the title
 * @param textColor Default mapped to the [AnnecyDesignSystem.theme.colors.neutralDark03] corresponding to the text color on Heading
 * @param textAlign Default null, support alignment on texts
 */
@Composable
fun AnnecyHeading(
    text: String,
    type: HeadingType = HeadingType.MD,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark03,
    textAlign: TextAlign? = null,
) {
    // The caller's modifier comes first, so its own size and padding apply before the shared test
    // tag. Every overload uses the same tag, so tests match a heading whatever variant built it.
    // The heading() semantics let screen readers jump between headings. mergeDescendants = false
    // keeps this node from merging its children into it.
    AnnecyText(
        modifier = modifier
            .testTag("ANNECY_HEADING_TAG")
            .semantics(mergeDescendants = false) { heading() }
            .displayBounds(),
        text = text,
        style = getTextStyle(type),
        color = color,
        textAlign = textAlign
    )
}

/**
 * Heading – Composable showing a title based on design system theme
 *
 * @param text Default mapped to the [String] representing the title
 * @param headingType Default mapped to the [HeadingType] variation to apply
 * @param modifier Default mapped to the [Modifier] on the title
 * @param textColor Default mapped to the [AnnecyDesignSystem.theme.colors.neutralDark03] corresponding to the text color on Heading
 * @param textAlign Default null, support alignment on texts
 * @param maxLines Default null, maximum number of lines for the text.
 */
@Composable
fun AnnecyHeading(
    text: String,
    type: HeadingType = HeadingType.MD,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark03,
    textAlign: TextAlign? = null,
    maxLines: Int? = null,
) {
    AnnecyText(
        modifier = modifier
            .testTag("ANNECY_HEADING_TAG")
            .semantics(mergeDescendants = false) { heading() }
            .displayBounds(),
        text = text,
        style = getTextStyle(type),
        color = color,
        textAlign = textAlign,
        maxLines = maxLines
    )
}

/**
 * Composable showing a title with formatted text based on design system theme
 *
 * @param text Default mapped to the [Int] representing the title
 * @param headingType Default mapped to the [HeadingType] variation to apply
 * @param modifier Default mapped to the [Modifier] on the title
 * @param textColor Default mapped to the [AnnecyDesignSystem.theme.colors.neutralDark03] corresponding to the text color on Heading
 */
@Composable
fun AnnecyHeading(
    text: Int,
    type: HeadingType = HeadingType.MD,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark03,
) {
    // The Int is resolved through textResource before display. Unlike the String variants above,
    // this one neither chains displayBounds nor takes textAlign.
    AnnecyText(
        text = textResource(text),
        style = getTextStyle(type),
        modifier = modifier
            .testTag("ANNECY_HEADING_TAG")
            .semantics(mergeDescendants = false) { heading() },
        color = color
    )
}

/**
 * Composable showing a title based on design system theme
 *
 * @param text Default mapped to the [String] representing the title
 * @param headingType Default mapped to the [HeadingType] variation to apply
 * @param modifier Default mapped to the [Modifier] on the title
 * @param textColor Default mapped to the [AnnecyDesignSystem.theme.colors.neutralDark03] corresponding to the text color on Heading
 * @param nonNullTextOverflow Default mapped to [TextOverflow.Ellipsis]
 * @param nonNullMaxLines Represent the maxLine into one text
 */
@Composable
fun AnnecyHeading(
    text: String,
    type: HeadingType = HeadingType.MD,
    modifier: Modifier = Modifier,
    color: Color = AnnecyDesignSystem.theme.colors.neutralDark03,
    nonNullTextOverflow: TextOverflow = TextOverflow.Ellipsis,
    nonNullMaxLines: Int
) {
    // nonNullMaxLines has no default, so every call must give a line limit. Text past that limit
    // uses nonNullTextOverflow, which defaults to Ellipsis. This variant does not chain
    // displayBounds.
    AnnecyText(
        modifier = modifier
            .testTag("ANNECY_HEADING_TAG")
            .semantics(mergeDescendants = false) { heading() },
        text = text,
        style = getTextStyle(type),
        color = color,
        maxLines = nonNullMaxLines,
        overflow = nonNullTextOverflow
    )
}

/**
 * The when has no else branch, so a new HeadingType value will not compile until it gets a style
 * here. The style is read from the current theme on every call, not cached.
 */
private fun getTextStyle(headingType: HeadingType): TextStyle {
    return when (headingType) {
        HeadingType.SM -> AnnecyDesignSystem.theme.headingSM
        HeadingType.MD -> AnnecyDesignSystem.theme.headingMD
        HeadingType.LG -> AnnecyDesignSystem.theme.headingLG
    }
}
