/*
 * Collects the card layout's dimensions in one Kotlin object, so composables share named values
 * instead of inline literals. The float weights are compile-time constants. The dp entries are
 * either literals built with the Compose dp extension or aliases of AnnecyDimens design tokens, as
 * are the opacity, shadow, border, button, font and line-height entries. Each name carries a
 * number, but an alias holds whatever AnnecyDimens returns, so one token change moves every alias
 * of it together.
 */
package dalrolia

import androidx.compose.ui.unit.dp

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Dimensões, pesos e configurações do layout dos cartões.
 */
object CardLayoutDimens {
    
    // ======================================================================
    // Pesos de Layout (Weight System)
    // ======================================================================
    
    const val WEIGHT_01F = 0.1f
    
    /**
     * The weights are const val, so they are inlined as float literals where they are used. The
     * other entries cannot be const because dp values and AnnecyDimens properties are not
     * compile-time constant expressions.
     */
    const val WEIGHT_1F = 1.0f
    
    /**
     * Weights matter only as ratios among siblings. Passed to Modifier.weight, children weighted
     * 1.0 and 5.0 split the free space 1/6 and 5/6, and 0.1 against 1.0 gives the same 1:10 split
     * as 1.0 against 10.0. Compose rejects weights that are not positive.
     */
    const val WEIGHT_5F = 5.0f
    
    const val WEIGHT_08F = 0.8f
    
    const val WEIGHT_10F = 10.0f
    
    // ======================================================================
    // Opacidade (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val OPACITY_LEVEL_0_16F = AnnecyDimens.opacityLevelLight
    /**
     * The suffix names an alpha level, but the value comes from the AnnecyDimens token, so the
     * name holds only while the token agrees with it.
     */
    val OPACITY_LEVEL_0_32F = AnnecyDimens.opacityLevelMedium
    val OPACITY_LEVEL_0_48F = AnnecyDimens.opacityLevelSemiIntense
    val OPACITY_LEVEL_0_64F = AnnecyDimens.opacityLevelIntense
    val OPACITY_LEVEL_0_80F = AnnecyDimens.opacityLevelSemiOpaque
    
    // ======================================================================
    // Sombras (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val SHADOW_LEVEL_4DP = AnnecyDimens.shadowLevel1
    /**
     * The shadow names carry a dp figure while the tokens are numbered levels: level 1 backs the
     * 4dp name and level 2 backs the 6dp name.
     */
    val SHADOW_LEVEL_6DP = AnnecyDimens.shadowLevel2
    
    // ======================================================================
    // Dimensões de altura
    // ======================================================================
    
    val HEIGHT_1DP = 1.dp
    /**
     * The heights mix plain dp literals with spacing tokens. The token-backed heights read the
     * same properties as the matching SPACING_ entries.
     */
    val HEIGHT_2DP = 2.dp
    val HEIGHT_4DP = 4.dp
    val HEIGHT_5DP = 5.dp
    val HEIGHT_8DP = 8.dp
    val HEIGHT_10DP = 10.dp
    val HEIGHT_20DP = 20.dp
    /**
     * This shares spacingXXXS with SPACING_16DP, so changing that token moves this height and that
     * spacing together.
     */
    val HEIGHT_16DP = AnnecyDimens.spacingXXXS
    val HEIGHT_24DP = AnnecyDimens.spacingXXS
    val HEIGHT_28DP = 28.dp
    val HEIGHT_32DP = AnnecyDimens.spacingXS
    val HEIGHT_40DP = AnnecyDimens.spacingSM
    val HEIGHT_80DP = 80.dp
    val HEIGHT_85DP = 85.dp
    val HEIGHT_96DP = 96.dp
    
    // ======================================================================
    // Tamanhos
    // ======================================================================
    
    val SIZE_72DP = 72.dp
    
    // ======================================================================
    // Espaçamentos
    // ======================================================================
    
    val SPACING_0DP = AnnecyDimens.noneDp
    /**
     * This is a literal 1dp, while the zero spacing above comes from the noneDp token.
     */
    val SPACING_1DP = 1.dp
    val SPACING_4DP = AnnecyDimens.spacingQuarck
    val SPACING_6DP = 6.dp
    val SPACING_8DP = AnnecyDimens.spacingNano
    val SPACING_10DP = 10.dp
    val SPACING_12DP = 12.dp
    val SPACING_16DP = AnnecyDimens.spacingXXXS
    val SPACING_18DP = 18.dp
    /**
     * Dp holds a float, so a half step like this one is a valid value.
     */
    val SPACING_18_5DP = 18.5.dp
    val SPACING_20DP = 20.dp
    val SPACING_24DP = AnnecyDimens.spacingXXS
    val SPACING_28DP = 28.dp
    val SPACING_29DP = 29.dp
    val SPACING_32DP = AnnecyDimens.spacingXS
    val SPACING_34DP = 34.dp
    val SPACING_40DP = AnnecyDimens.spacingSM
    val SPACING_42DP = 42.dp
    val SPACING_48DP = AnnecyDimens.spacingMD
    val SPACING_64DP = AnnecyDimens.spacingLG
    val SPACING_80DP = AnnecyDimens.spacingXXL
    val SPACING_160DP = 160.dp
    
    // ======================================================================
    // Border Radius (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val BORDER_RADIUS_0DP = AnnecyDimens.borderRadiusNone
    /**
     * The radius names follow a dp figure while the tokens use size steps. The 24dp name points at
     * the pill token, whose name carries no number.
     */
    val BORDER_RADIUS_2DP = AnnecyDimens.borderRadiusSM
    val BORDER_RADIUS_4DP = AnnecyDimens.borderRadiusMD
    val BORDER_RADIUS_8DP = AnnecyDimens.borderRadiusLG
    val BORDER_RADIUS_24DP = AnnecyDimens.borderRadiusPill
    
    // ======================================================================
    // Border Widths (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val BORDER_WIDTH_0DP = AnnecyDimens.borderWidthNone
    /**
     * The width names follow the token scale in order, from hairline to heavy.
     */
    val BORDER_WIDTH_1DP = AnnecyDimens.borderWidthHairline
    val BORDER_WIDTH_2DP = AnnecyDimens.borderWidthThin
    val BORDER_WIDTH_4DP = AnnecyDimens.borderWidthThick
    val BORDER_WIDTH_8DP = AnnecyDimens.borderWidthHeavy
    
    // ======================================================================
    // Letter Spacing (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val LETTER_SPACING_0F = AnnecyDimens.letterSpacingDefault
    
    // ======================================================================
    // Button Height (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val BUTTON_HEIGHT_40DP = AnnecyDimens.buttonHeightSM
    /**
     * The button heights alias the small, medium and large button tokens, in that order.
     */
    val BUTTON_HEIGHT_48DP = AnnecyDimens.buttonHeightMD
    val BUTTON_HEIGHT_56DP = AnnecyDimens.buttonHeightLG
    
    // ======================================================================
    // Typography - Font Weight (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val FONT_WEIGHT_400 = AnnecyDimens.fontWeightRegular
    val FONT_WEIGHT_500 = AnnecyDimens.fontWeightMedium
    val FONT_WEIGHT_600 = AnnecyDimens.fontWeightSemiBold
    val FONT_WEIGHT_700 = AnnecyDimens.fontWeightBold
    
    // ======================================================================
    // Typography - Font Sizes (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val FONT_SIZE_14SP = AnnecyDimens.fontSizeXXS
    val FONT_SIZE_16SP = AnnecyDimens.fontSizeXS
    val FONT_SIZE_20SP = AnnecyDimens.fontSizeSM
    val FONT_SIZE_24SP = AnnecyDimens.fontSizeMD
    val FONT_SIZE_32SP = AnnecyDimens.fontSizeLG
    val FONT_SIZE_40SP = AnnecyDimens.fontSizeXL
    
    // ======================================================================
    // Typography - Line Heights (AnnecyDimens Token Aliases)
    // ======================================================================
    
    val TEXT_HEIGHT_1EM = AnnecyDimens.lineHeightDefault
    /**
     * The one-em name aliases the default line height, and the 1.2 and 1.5 em names read the tiny
     * and distant tokens.
     */
    val TEXT_HEIGHT_1_2EM = AnnecyDimens.lineHeightTiny
    val TEXT_HEIGHT_1_5EM = AnnecyDimens.lineHeightDistant
}
