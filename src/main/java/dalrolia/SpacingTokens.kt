/*
 * Gathers design tokens for spacing, sizes, border radius and width, letter spacing, font weights,
 * layout weights, opacity, shadows, font sizes and line heights in one object. Callers use a named
 * constant instead of a raw number. Each value is either a literal or a read of an AnnecyDimens
 * property, taken once when the object is first accessed. Only the literal entries are shown here
 * to match their names; the others hold whatever AnnecyDimens supplies.
 */
package dalrolia

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Tokens de espaçamento, tamanho, bordas e tipografia.
 *
 * Os tokens que não são valores fixos vêm de [AnnecyDimens].
 */
object SpacingTokens {
    // Espaçamentos
    val SPACING_0DP: Dp = AnnecyDimens.noneDp
    /**
     * Literal tokens are placed between the AnnecyDimens ones so the spacing names stay in
     * ascending order. Each is a fixed Dp built with the Int.dp extension.
     */
    val SPACING_1DP: Dp = 1.dp
    val SPACING_4DP: Dp = AnnecyDimens.spacingQuarck
    val SPACING_6DP: Dp = 6.dp
    val SPACING_8DP: Dp = AnnecyDimens.spacingNano
    val SPACING_10DP: Dp = 10.dp
    val SPACING_12DP: Dp = 12.dp
    val SPACING_16DP: Dp = AnnecyDimens.spacingXXXS
    val SPACING_18DP: Dp = 18.dp
    /**
     * The Double.dp extension allows a fractional value, giving exactly 18.5 dp.
     */
    val SPACING_18_5DP: Dp = 18.5.dp
    val SPACING_20DP: Dp = 20.dp
    val SPACING_24DP: Dp = AnnecyDimens.spacingXXS
    val SPACING_28DP: Dp = 28.dp
    val SPACING_29DP: Dp = 29.dp
    val SPACING_32DP: Dp = AnnecyDimens.spacingXS
    val SPACING_34DP: Dp = 34.dp
    val SPACING_40DP: Dp = AnnecyDimens.spacingSM
    val SPACING_42DP: Dp = 42.dp
    val SPACING_48DP: Dp = AnnecyDimens.spacingMD
    val SPACING_64DP: Dp = AnnecyDimens.spacingLG
    val SPACING_80DP: Dp = AnnecyDimens.spacingXXL

    // Border Radius
    val BORDER_RADIUS_0DP: Dp = AnnecyDimens.borderRadiusNone
    val BORDER_RADIUS_2DP: Dp = AnnecyDimens.borderRadiusSM
    val BORDER_RADIUS_4DP: Dp = AnnecyDimens.borderRadiusMD
    val BORDER_RADIUS_8DP: Dp = AnnecyDimens.borderRadiusLG
    val BORDER_RADIUS_24DP: Dp = AnnecyDimens.borderRadiusPill

    // Border Width
    val BORDER_WIDTH_0DP: Dp = AnnecyDimens.borderWidthNone
    val BORDER_WIDTH_1DP: Dp = AnnecyDimens.borderWidthHairline
    val BORDER_WIDTH_2DP: Dp = AnnecyDimens.borderWidthThin
    val BORDER_WIDTH_4DP: Dp = AnnecyDimens.borderWidthThick
    val BORDER_WIDTH_8DP: Dp = AnnecyDimens.borderWidthHeavy

    // Sizes
    val HEIGHT_1DP: Dp = 1.dp
    val HEIGHT_2DP: Dp = 2.dp
    val HEIGHT_4DP: Dp = 4.dp
    val HEIGHT_5DP: Dp = 5.dp
    val HEIGHT_6DP: Dp = 6.dp
    val HEIGHT_8DP: Dp = 8.dp
    val HEIGHT_10DP: Dp = 10.dp
    val HEIGHT_20DP: Dp = 20.dp
    /**
     * This comes after the 20 dp height, but the order has no effect because each property is
     * independent.
     */
    val HEIGHT_16DP: Dp = 16.dp
    val HEIGHT_24DP: Dp = 24.dp
    val HEIGHT_28DP: Dp = 28.dp
    val HEIGHT_32DP: Dp = 32.dp
    val HEIGHT_40DP: Dp = 40.dp
    val HEIGHT_80DP: Dp = 80.dp
    val HEIGHT_85DP: Dp = 85.dp
    val HEIGHT_96DP: Dp = 96.dp
    /**
     * Button heights have no literal, so their real size follows AnnecyDimens.
     */
    val BUTTON_HEIGHT_40DP: Dp = AnnecyDimens.buttonHeightSM
    val BUTTON_HEIGHT_48DP: Dp = AnnecyDimens.buttonHeightMD
    val BUTTON_HEIGHT_56DP: Dp = AnnecyDimens.buttonHeightLG

    val SIZE_72DP: Dp = 72.dp

    // Espaçamentos extras
    val SPACING_160DP: Dp = 160.dp

    // Letter Spacing
    val LETTER_SPACING_0F: Float = AnnecyDimens.letterSpacingDefault

    // Font Weights — alias para os pesos de AnnecyDimens
    val FONT_WEIGHT_400 = AnnecyDimens.fontWeightRegular
    /**
     * These have no declared type, so the type is inferred from AnnecyDimens and follows any
     * change there.
     */
    val FONT_WEIGHT_500 = AnnecyDimens.fontWeightMedium
    val FONT_WEIGHT_600 = AnnecyDimens.fontWeightSemiBold
    val FONT_WEIGHT_700 = AnnecyDimens.fontWeightBold

    // Pesos
    const val WEIGHT_01F = 0.1f
    const val WEIGHT_1F = 1f
    const val WEIGHT_5F = 5f
    const val WEIGHT_10F = 10f
    /**
     * This sits out of numeric order; by value, 0.8f lies between 0.1f and 1f.
     */
    const val WEIGHT_08F = 0.8f

    // Opacidade — alias para os níveis de AnnecyDimens
    val OPACITY_LEVEL_0_16F = AnnecyDimens.opacityLevelLight
    val OPACITY_LEVEL_0_32F = AnnecyDimens.opacityLevelMedium
    val OPACITY_LEVEL_0_48F = AnnecyDimens.opacityLevelSemiIntense
    val OPACITY_LEVEL_0_64F = AnnecyDimens.opacityLevelIntense
    val OPACITY_LEVEL_0_80F = AnnecyDimens.opacityLevelSemiOpaque

    // Sombras — Dp aliases
    val SHADOW_LEVEL_4DP = AnnecyDimens.shadowLevel1
    val SHADOW_LEVEL_6DP = AnnecyDimens.shadowLevel2

    // Font Sizes
    val FONT_SIZE_14SP = AnnecyDimens.fontSizeXXS
    val FONT_SIZE_16SP = AnnecyDimens.fontSizeXS
    val FONT_SIZE_20SP = AnnecyDimens.fontSizeSM
    val FONT_SIZE_24SP = AnnecyDimens.fontSizeMD
    val FONT_SIZE_32SP = AnnecyDimens.fontSizeLG
    val FONT_SIZE_40SP = AnnecyDimens.fontSizeXL

    // Text Height (Line Height)
    val TEXT_HEIGHT_1EM = AnnecyDimens.lineHeightDefault
    val TEXT_HEIGHT_1_2EM = AnnecyDimens.lineHeightTiny
    val TEXT_HEIGHT_1_5EM = AnnecyDimens.lineHeightDistant
}
