/*
 * Declares the set of design tokens that a theme implementation must supply. These cover spacing
 * scales, corner radii, shadow levels, stroke widths, opacity levels, minimum sizes, button
 * heights and text metrics. Only names and types are fixed here, and every value comes from an
 * implementing class.
 */
package com.ds.annecy.core_ds.attrs.base.dimens

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

interface Dimens {
    // Spacing
    val noneDp: Dp
    val spacingNano: Dp
    val spacingQuarck: Dp
    val spacingXXXS: Dp
    val spacingXXS: Dp
    val spacingXS: Dp
    val spacingSM: Dp
    val spacingMD: Dp
    val spacingLG: Dp
    val spacingXXL: Dp

    // Stacks
    val spacingStackNano: Dp
    val spacingStackQuarck: Dp
    val spacingStackXXXS: Dp
    val spacingStackXXS: Dp
    val spacingStackXS: Dp
    val spacingStackSM: Dp
    val spacingStackMD: Dp
    val spacingStackLG: Dp
    /**
     * The stack scale has steps that the plain and inline scales lack: XL, XXXL, Huge and Giant
     * appear only here.
     */
    val spacingStackXL: Dp
    val spacingStackXXL: Dp
    val spacingStackXXXL: Dp
    val spacingStackHuge: Dp
    val spacingStackGiant: Dp

    // Inline
    val spacingInlineNano: Dp
    val spacingInlineQuarck: Dp
    val spacingInlineXXXS: Dp
    val spacingInlineXXS: Dp
    val spacingInlineXS: Dp
    val spacingInlineSM: Dp
    val spacingInlineMD: Dp
    val spacingInlineLG: Dp
    val spacingInlineXXL: Dp

    // Radius
    val borderRadiusNone: Dp
    val borderRadiusSM: Dp
    val borderRadiusMD: Dp
    val borderRadiusLG: Dp
    val borderRadiusPill: Dp

    // Shadow
    val shadowLevel1: Dp
    val shadowLevel2: Dp

    // Stroke
    val borderWidthNone: Dp
    val borderWidthHairline: Dp
    val borderWidthThin: Dp
    val borderWidthThick: Dp
    val borderWidthHeavy: Dp

    // Opacity levels
    val opacityLevelLight: Float
    /**
     * Opacity levels are plain Float, not Dp, and this interface sets no range for them.
     */
    val opacityLevelMedium: Float
    val opacityLevelSemiOpaque: Float
    val opacityLevelSemiIntense: Float
    val opacityLevelIntense: Float

    // Other sizes
    val minTouchArea: Dp
    val minScreenWidth: Dp

    // Components
    val buttonHeightSM: Dp
    val buttonHeightMD: Dp
    val buttonHeightLG: Dp

    // Text
    val fontSizeXS: TextUnit

    val fontSizeSM: TextUnit

    val fontSizeMD: TextUnit

    val fontSizeLG: TextUnit

    val fontSizeXL: TextUnit

    /**
     * Font weights are FontWeight values rather than sizes, so callers pass them straight to text
     * styles.
     */
    val fontWeightRegular: FontWeight

    val fontWeightMedium: FontWeight

    val fontWeightSemiBold: FontWeight

    val fontWeightBold: FontWeight

    // Line Height
    val lineHeightTiny: TextUnit

    /**
     * Line heights are TextUnit, like the font sizes, so they can be set in sp next to them.
     */
    val lineHeightDefault: TextUnit

    val lineHeightDistant: TextUnit

    // Letter Spacing
    val letterSpacingDefault: Float

    // Others
    val noneSp: TextUnit

    /**
     * This is a font size like the other fontSize members but is declared under Others, after
     * noneSp.
     */
    val fontSizeXXS: TextUnit
}
