/*
 * Supplies one fixed set of design tokens by implementing the Dimens contract with literal Compose
 * units: font weights, text sizes, line heights, elevations, three spacing scales, corner radii,
 * border widths, button heights, minimum sizes, letter spacing and opacity fractions. Every member
 * is a getter that rebuilds its literal on each read, so nothing is stored, shared or
 * order-dependent.
 */
package com.ds.annecy.core_ds.commons.dimens

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.ds.annecy.core_ds.attrs.base.dimens.Dimens

/**
 * Being an object, this is a single instance that can be passed wherever a Dimens is expected.
 */
object AnnecyDimens : Dimens {
    override val fontWeightBold: FontWeight get() = FontWeight.Bold
    override val fontWeightSemiBold: FontWeight get() = FontWeight.SemiBold
    override val fontWeightMedium: FontWeight get() = FontWeight.Medium
    /**
     * The regular weight maps to FontWeight.Normal (400) rather than to a constant named Regular.
     */
    override val fontWeightRegular: FontWeight get() = FontWeight.Normal
    override val fontSizeXXS: TextUnit get() = 14.sp
    override val fontSizeXS: TextUnit get() = 16.sp
    override val fontSizeSM: TextUnit get() = 20.sp
    override val fontSizeMD: TextUnit get() = 24.sp
    override val fontSizeLG: TextUnit get() = 32.sp
    override val fontSizeXL: TextUnit get() = 40.sp
    /**
     * The em values scale with the text's own size; for example, lineHeightTiny on fontSizeXS is
     * 1.2 × 16sp = 19.2sp.
     */
    override val lineHeightDefault: TextUnit get() = 1.em
    override val lineHeightTiny: TextUnit get() = 1.2.em
    override val lineHeightDistant: TextUnit get() = 1.5.em
    override val noneSp: TextUnit get() = 0.sp
    override val shadowLevel1: Dp get() = 4.dp
    override val shadowLevel2: Dp get() = 6.dp
    /**
     * The stack, inline and plain spacing scales share the values from 4dp up to 48dp, but stack
     * LG is 56dp while inline and plain LG are 64dp.
     */
    override val spacingStackQuarck: Dp get() = 4.dp
    override val spacingStackNano: Dp get() = 8.dp
    override val spacingStackXXXS: Dp get() = 16.dp
    override val spacingStackXXS: Dp get() = 24.dp
    override val spacingStackXS: Dp get() = 32.dp
    override val spacingStackSM: Dp get() = 40.dp
    override val spacingStackMD: Dp get() = 48.dp
    override val spacingStackLG: Dp get() = 56.dp
    override val spacingStackXL: Dp get() = 64.dp
    override val spacingStackXXL: Dp get() = 80.dp
    override val spacingStackXXXL: Dp get() = 120.dp
    override val spacingStackHuge: Dp get() = 160.dp
    override val spacingStackGiant: Dp get() = 200.dp
    /**
     * The inline scale stops at XXL and has no XL entry, so it jumps from 64dp to 80dp.
     */
    override val spacingInlineQuarck: Dp get() = 4.dp
    override val spacingInlineNano: Dp get() = 8.dp
    override val spacingInlineXXXS: Dp get() = 16.dp
    override val spacingInlineXXS: Dp get() = 24.dp
    override val spacingInlineXS: Dp get() = 32.dp
    override val spacingInlineSM: Dp get() = 40.dp
    override val spacingInlineMD: Dp get() = 48.dp
    override val spacingInlineLG: Dp get() = 64.dp
    override val spacingInlineXXL: Dp get() = 80.dp
    override val spacingQuarck: Dp get() = 4.dp
    override val spacingNano: Dp get() = 8.dp
    override val spacingXXXS: Dp get() = 16.dp
    override val spacingXXS: Dp get() = 24.dp
    override val spacingXS: Dp get() = 32.dp
    override val spacingSM: Dp get() = 40.dp
    override val spacingMD: Dp get() = 48.dp
    override val spacingLG: Dp get() = 64.dp
    override val spacingXXL: Dp get() = 80.dp
    override val borderRadiusNone: Dp get() = 0.dp
    override val borderRadiusSM: Dp get() = 2.dp
    override val borderRadiusMD: Dp get() = 4.dp
    override val borderRadiusLG: Dp get() = 8.dp
    /**
     * A 24dp radius gives fully round ends on a 48dp-tall element such as buttonHeightMD, because
     * 24dp is half of that height.
     */
    override val borderRadiusPill: Dp get() = 24.dp
    override val borderWidthNone: Dp get() = 0.dp
    override val borderWidthHairline: Dp get() = 1.dp
    override val borderWidthThin: Dp get() = 2.dp
    override val borderWidthThick: Dp get() = 4.dp
    override val borderWidthHeavy: Dp get() = 8.dp
    override val buttonHeightLG: Dp get() = 56.dp
    override val buttonHeightMD: Dp get() = 48.dp
    override val buttonHeightSM: Dp get() = 40.dp
    override val noneDp: Dp get() = 0.dp
    /**
     * This minimum equals buttonHeightMD and spacingMD, while buttonHeightSM at 40dp is smaller
     * than it.
     */
    override val minTouchArea: Dp get() = 48.dp
    override val minScreenWidth: Dp get() = 320.dp
    /**
     * This is a bare Float, so the caller chooses the unit.
     */
    override val letterSpacingDefault: Float get() = 0.0f
    /**
     * These are alpha fractions in steps of 0.16: Light 0.16, Medium 0.32, SemiIntense 0.48,
     * Intense 0.64 and SemiOpaque 0.8.
     */
    override val opacityLevelIntense: Float get() = 0.64f
    override val opacityLevelLight: Float get() = 0.16f
    override val opacityLevelMedium: Float get() = 0.32f
    override val opacityLevelSemiIntense: Float get() = 0.48f
    override val opacityLevelSemiOpaque: Float get() = 0.8f
}
