/*
 * Styling and focus helpers for an input text field. Most functions map the enabled and error
 * flags to theme values taken from AnnecyDesignSystem.theme or annecyColors: text styles for the
 * field, hint and dotted input, plus background, icon and border colors and the Material text
 * field colors. borderFocusActive is the one stateful piece. It keeps a remembered border color
 * that is recomputed through BorderActiveStateAttributes, and through it InputFieldBorderColor, on
 * each focus event. The last two extensions clear focus only when their flag is true.
 */
package com.ds.annecy.core_components.annecy_input_text.utils

import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * True gives the danger color and false gives neutralDark02.
 */
internal val TintColor: (Boolean) -> Color = {
    if (it) annecyColors.feedbackDanger03
    else annecyColors.neutralDark02
}

/**
 * Focused gives neutralDark02 and unfocused gives transparent, so an enabled, error-free field
 * shows a border only while focused.
 */
internal val InputFieldBorderColor: (Boolean) -> Color =
{
    if (it) annecyColors.neutralDark02
    else annecyColors.transparent
}


internal fun getHintTextStyle(
    isError: Boolean,
    isEnabled: Boolean
): TextStyle {
    val theme = AnnecyDesignSystem.theme

    val color =
        when {
            // Disabled is checked first, so a disabled field with an error still gets the neutral
            // hint color.
            !isEnabled -> theme.colors.neutralDark02

            isError -> theme.colors.feedbackDanger03

            else -> theme.colors.neutralDark03

        }

    // The hint uses fontSizeXXS and fontFamilyBase, while the field text in getStyleFromTextField
    // uses fontSizeXS and proximaNovaFontFamily.
    return TextStyle(
        color = color,
        lineHeight = AnnecyDimens.lineHeightDefault,
        fontWeight = AnnecyDimens.fontWeightRegular,
        fontSize = AnnecyDimens.fontSizeXXS,
        fontFamily = theme.fontFamilyBase,
        textAlign = TextAlign.Left
    )
}

internal fun getStyleFromTextField(
    isEnabled:Boolean
    ):TextStyle {
    val theme = AnnecyDesignSystem.theme
    val annecyColors = AnnecyDesignSystem.theme.colors

    // The when below always overwrites this start value: enabled gives neutralDark03 and disabled
    // gives neutralDark02.
    var color = annecyColors.neutralDark03

    when{
        isEnabled ->
            color = annecyColors.neutralDark03
        else -> color = annecyColors.neutralDark02
    }

    return TextStyle(
        color = color,
        lineHeight = AnnecyDimens.lineHeightDefault,
        fontWeight = AnnecyDimens.fontWeightRegular,
        fontSize = AnnecyDimens.fontSizeXS,
        fontFamily = theme.proximaNovaFontFamily,
        textAlign = TextAlign.Left
    )
}

internal fun getStyleFromInputDotted(
        isEnabled : Boolean
):TextStyle{
    // Only the color of the theme's caption100 style is replaced; size, weight and font come from
    // that style unchanged.
    val annecyInputText = AnnecyDesignSystem.theme.caption100
    val annecyColors = AnnecyDesignSystem.theme.colors

    var color =  annecyColors.neutralDark03

    when{
        isEnabled ->
            color = annecyColors.neutralDark03
        else -> color = annecyColors.neutralDark02
    }

    return annecyInputText.copy(
        color = color
    )
}

@Composable
internal
/**
 * Composable because TextFieldDefaults.textFieldColors is composable. Every indicator color is
 * transparent, so the Material underline is invisible in every state. Placeholder color is the
 * same whether the field is enabled or disabled.
 */
fun getTextFieldColors(): TextFieldColors {
    return  TextFieldDefaults.textFieldColors(
        textColor = AnnecyDesignSystem.theme.colors.neutralDark03,
        disabledTextColor = AnnecyDesignSystem.theme.colors.neutralDark02,
        backgroundColor = AnnecyDesignSystem.theme.colors.transparent,
        cursorColor = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
        errorCursorColor = AnnecyDesignSystem.theme.colors.feedbackDanger03,
        focusedIndicatorColor = AnnecyDesignSystem.theme.colors.transparent,
        unfocusedIndicatorColor = AnnecyDesignSystem.theme.colors.transparent,
        disabledIndicatorColor = AnnecyDesignSystem.theme.colors.transparent,
        errorIndicatorColor = AnnecyDesignSystem.theme.colors.transparent,
        errorLeadingIconColor = AnnecyDesignSystem.theme.colors.feedbackDanger03,
        errorTrailingIconColor = AnnecyDesignSystem.theme.colors.feedbackDanger03,
        focusedLabelColor = AnnecyDesignSystem.theme.colors.neutralDark03,
        errorLabelColor = AnnecyDesignSystem.theme.colors.feedbackDanger03,
        placeholderColor = AnnecyDesignSystem.theme.colors.neutralDark03,
        disabledPlaceholderColor = AnnecyDesignSystem.theme.colors.neutralDark03,
    )
}

/**
 * Error takes precedence over enabled: any error gives feedbackDanger01. Without an error, enabled
 * gives neutralLightPure and disabled gives neutralLight03. With both defaults the result is
 * neutralLightPure.
 */
internal fun getBackgroundColor(isEnabled: Boolean = true, isError: Boolean = false): Color {
    return when {
        isEnabled && isError -> AnnecyDesignSystem.theme.colors.feedbackDanger01
        isEnabled && !isError -> AnnecyDesignSystem.theme.colors.neutralLightPure
        !isEnabled && isError -> AnnecyDesignSystem.theme.colors.feedbackDanger01
        !isEnabled && !isError -> AnnecyDesignSystem.theme.colors.neutralLight03
        else -> AnnecyDesignSystem.theme.colors.neutralLightPure
    }
}

/**
 * Same precedence as the hint style: disabled first, then error, then the brand color.
 */
internal fun getIconColor(isEnabled: Boolean,isError: Boolean): Color {
    return when {
        !isEnabled -> annecyColors.neutralDark02
        isError -> annecyColors.feedbackDanger03
        else -> annecyColors.brandPrimaryPure
    }
}

/** Draws a border whose color follows the focus state and reports focus changes to [onFocusEvent]. */
@Composable
internal
fun Modifier.borderFocusActive(
    isError: Boolean,
    isEnabled: Boolean,
    borderWidth:Dp = AnnecyDimens.borderWidthThin,
    shape:Shape = RoundedCornerShape(8.dp),
    onFocusEvent: ((Boolean) -> Unit) = {}
): Modifier = composed {
    // Starts transparent, and the color changes only inside onFocusEvent. A later change to
    // isError or isEnabled therefore shows up only when the next focus event arrives.
    var borderColor by remember {
        mutableStateOf(annecyColors.transparent)
    }
    Modifier.onFocusEvent{
        // A new attributes object is built per event with the current flags. For example,
        // isEnabled=true, isError=false and focused gives neutralDark02.
        borderColor = BorderActiveStateAttributes(isError, isEnabled)
            .getBorderColor(it.isFocused)
            // The callback receives hasFocus, which is also true when a child holds focus, while
            // the color above uses isFocused.
            onFocusEvent(it.hasFocus)
    }.border(
        width = borderWidth,
        color = borderColor,
        shape = shape
    )
}

/**
 * Focus plays no part here. An error gives the danger color whether enabled or not. Without an
 * error, enabled gives neutralLight03 and disabled gives transparent.
 */
internal fun getBorderColor(isEnabled: Boolean = true, hasError: Boolean = false): Color {
    return when {
        isEnabled && hasError -> AnnecyDesignSystem.theme.colors.feedbackDanger03
        isEnabled && !hasError -> AnnecyDesignSystem.theme.colors.neutralLight03
        !isEnabled && hasError -> AnnecyDesignSystem.theme.colors.feedbackDanger03
        !isEnabled && !hasError -> AnnecyDesignSystem.theme.colors.transparent
        else -> AnnecyDesignSystem.theme.colors.neutralDark02
    }
}

/**
 * Inside the body, clearFocus() resolves to the View's own no-argument member rather than this
 * extension, so it does not recurse.
 */
internal fun View.clearFocus(requestClear: Boolean){
    if (requestClear) clearFocus()
}

/**
 * Calls FocusManager.clearFocus with its default force argument, and only when clear is true.
 */
internal fun FocusManager.requestClearFocus(clear: Boolean){
    if(clear) clearFocus()
}
