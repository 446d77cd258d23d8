/*
 * Resolves button styling (colors, borders, font size, elevation and corner shape) from the button
 * type, its selected and enabled state, its size, and the brand in
 * AnnecyDesignSystem.currentBrand. The brand is read each time a lambda, composable or getter
 * runs, so results follow whatever brand is set at that moment. The secondary border and the
 * loading color share two private brand helpers. The public composables pass these values into
 * Material ButtonDefaults.
 */
package com.ds.annecy.core_components.annecy_buttons.resources

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Primary buttons get a light spinner, and every other type falls back to the brand-dependent
 * secondary loading color.
 */
val LoadingColor: (buttonType: ButtonType) -> Color = { buttonType ->
    when (buttonType) {
        ButtonType.PRIMARY -> annecyColors.neutralLightPure
        else -> loadingSecondaryBackgroundColor()
    }
}

/**
 * Only LG uses fontSizeSM, and all other sizes share fontSizeXS.
 */
val FontSize: (size: ButtonSizes) -> TextUnit = {
    when (it) {
        ButtonSizes.LG -> AnnecyDimens.fontSizeSM
        else -> AnnecyDimens.fontSizeXS
    }
}

val ButtonTextLetterSpace: TextUnit = 0.sp

/**
 * Branch order matters here. For "SAMS", an enabled button always gets the loading-colored border
 * whatever isSelected is. Otherwise selection decides, and the fallback is a zero-width border.
 */
val SecondaryBorderStroke: (isSelected: Boolean, enabled: Boolean) -> BorderStroke = { isSelected, enabled ->
    when {
        enabled && AnnecyDesignSystem.currentBrand == "SAMS" -> BorderStroke(
            width = borderStroke,
            color = loadingSecondaryBackgroundColor()
        )
        isSelected -> BorderStroke(
            width = borderStroke,
            color = secondaryBackgroundColorBrand
        )
        else -> BorderStroke(
            width = AnnecyDimens.noneDp,
            color = annecyColors.neutralLight03
        )
    }
}

/**
 * The enabled flag is ignored, so only selection adds a hairline border. The lambda keeps the same
 * parameter shape as SecondaryBorderStroke.
 */
val ButtonKeyboardBorderStroke: (isSelected: Boolean, enabled: Boolean) -> BorderStroke = { isSelected, _ ->
    when {
        isSelected -> BorderStroke(
            width = AnnecyDimens.borderWidthHairline,
            color = secondaryBackgroundColorBrand
        )
        else -> BorderStroke(
            width = AnnecyDimens.noneDp,
            color = annecyColors.neutralLight03
        )
    }
}

@Composable
fun buttonPrimaryColors(isSelected: Boolean, enabled: Boolean): ButtonColors {
    // When the button is both enabled and selected, the disabled background stays the brand color,
    // so it still looks active while Material treats it as disabled. Any other combination turns
    // it grey.
    val backgroundDisabled = if (enabled && isSelected) backgroundColorBrand() else annecyColors.neutralLight03

    return ButtonDefaults
        .buttonColors(
            backgroundColor = backgroundColorBrand(),
            contentColor = annecyColors.neutralLightPure,
            disabledBackgroundColor = backgroundDisabled,
            disabledContentColor = annecyColors.neutralDark02
        )
}

@Composable
fun backgroundColorBrand(): Color = annecyColors.interactionDefault

@Composable
fun buttonSecondaryColors(isSelected: Boolean, enabled: Boolean): ButtonColors {
    // This follows the same rule as the primary colors, except that the enabled and selected case
    // keeps a transparent background.
    val backgroundDisabled = if (enabled && isSelected) annecyColors.transparent else annecyColors.neutralLight03

    return ButtonDefaults
        .buttonColors(
            backgroundColor = annecyColors.transparent,
            contentColor = annecyColors.brandPrimaryPure,
            disabledBackgroundColor = backgroundDisabled,
            disabledContentColor = annecyColors.neutralDark02
        )
}

private val ButtonTextPrimary: (isSelected: Boolean) -> Color = {
    if (it) annecyColors.neutralLightPure else annecyColors.neutralDark02
}

private val ButtonTextSecondary: (isSelected: Boolean) -> Color = {
    if (it) secondaryBackgroundColorBrand else annecyColors.neutralDark02
}

@Composable
fun buttonTextColors(buttonStyle: ButtonType, isSelected: Boolean): Color {
    return when (buttonStyle) {
        ButtonType.PRIMARY -> ButtonTextPrimary(isSelected)
        ButtonType.SECONDARY -> ButtonTextSecondary(isSelected)
        else -> ButtonTextPrimary(isSelected)
    }
}


/**
 * The button stays flat in every state except focus, which lifts it by spacingNano.
 */
@Composable
fun buttonElevations() = ButtonDefaults.elevation(
    defaultElevation = AnnecyDimens.noneDp,
    pressedElevation = AnnecyDimens.noneDp,
    disabledElevation = AnnecyDimens.noneDp,
    hoveredElevation = AnnecyDimens.noneDp,
    focusedElevation = AnnecyDimens.spacingNano
)

@Composable
fun buttonShape(
    roundedConer: Dp,
): RoundedCornerShape {
    // "ATC" and "CSF" use a fixed large radius. Other brands use half of roundedConer, so 48.dp
    // gives 24.dp corners.
    return when (AnnecyDesignSystem.currentBrand) {
        "ATC" -> RoundedCornerShape(AnnecyDimens.borderRadiusLG)
        "CSF" -> RoundedCornerShape(AnnecyDimens.borderRadiusLG)
        else -> RoundedCornerShape(roundedConer / 2)
    }

}

 /**
  * This is a getter, so a brand change affects the next border that is built.
  */
 private val borderStroke get() = when (AnnecyDesignSystem.currentBrand) {
    "ATC" -> AnnecyDimens.borderWidthHairline
    "CSF" -> AnnecyDimens.borderWidthHairline
    else -> AnnecyDimens.borderWidthThin
}
private val secondaryBackgroundColorBrand get() = if (AnnecyDesignSystem.currentBrand == "SAMS") annecyColors.brandPrimary03 else annecyColors.brandPrimaryPure
/**
 * The two helpers mirror each other. For "SAMS", the selected border uses brandPrimary03 and
 * loading uses brandPrimaryPure, and other brands swap the two.
 */
private fun loadingSecondaryBackgroundColor() = if (AnnecyDesignSystem.currentBrand == "SAMS") annecyColors.brandPrimaryPure else annecyColors.brandPrimary03
