/*
 * Renders a single-line password or PIN field with a fixed number of slots, masked by default,
 * with a toggle icon to reveal the typed text. The caller owns the value: every edit is filtered
 * by keyboard type and capped at maxInputChar before being handed to onValueChange, and the field
 * only shows what comes back as textInput. One remembered flag, displayPassword, drives the visual
 * transformation, the placeholder circles, the toggle icon and the screen-reader description
 * together. Layout and style values are also recorded as custom semantics properties next to test
 * tags, and the text toolbar is replaced for the whole subtree.
 */
package com.ds.annecy.core_components.annecy_input_text.dottedpassword

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_input_text.HelperText
import com.ds.annecy.core_components.annecy_input_text.HintText
import com.ds.annecy.core_components.annecy_input_text.PlaceholderText
import com.ds.annecy.core_components.annecy_input_text.TextFieldColors
import com.ds.annecy.core_components.annecy_input_text.TextHelper
import com.ds.annecy.core_components.annecy_input_text.TextAreaBorderRadius
import com.ds.annecy.core_components.annecy_input_text.TextAreaBorderWidth
import com.ds.annecy.core_components.annecy_input_text.TextAreaMinHeight
import com.ds.annecy.core_components.annecy_input_text.TextAreaShape
import com.ds.annecy.core_components.annecy_input_text.TextFieldMinWidth
import com.ds.annecy.core_components.annecy_input_text.TextStyleHint
import com.ds.annecy.core_components.annecy_input_text.TextStylePlaceholder
import com.ds.annecy.core_components.annecy_input_text.TextStyleTextHelper
import com.ds.annecy.core_components.annecy_input_text.mask.InputDottedVisualTransformation
import com.ds.annecy.core_components.annecy_input_text.pin.EmptyTextToolbar
import com.ds.annecy.core_components.annecy_input_text.utils.borderFocusActive
import com.ds.annecy.core_components.annecy_input_text.utils.getStyleFromInputDotted
import com.ds.annecy.core_components.utils.announceAccessibility
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.backgroundId
import com.ds.annecy.core_components.utils.borderColorId
import com.ds.annecy.core_components.utils.borderColorInFocusId
import com.ds.annecy.core_components.utils.borderRadiusId
import com.ds.annecy.core_components.utils.borderWidthId
import com.ds.annecy.core_components.utils.borderWidthInFocusId
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.marginBottomId
import com.ds.annecy.core_components.utils.marginEndId
import com.ds.annecy.core_components.utils.marginStartId
import com.ds.annecy.core_components.utils.marginTopId
import com.ds.annecy.core_components.utils.minWidthId
import com.ds.annecy.core_components.utils.paddingEndId
import com.ds.annecy.core_components.utils.paddingStartId
import com.ds.annecy.core_components.utils.textAlignId
import com.ds.annecy.core_components.utils.textStyleId
import com.ds.annecy.core_components.utils.widthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.commons.extensions.visibility
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import kotlin.Pair

/**
 * Passed as maxLines alongside singleLine = true, so the field never grows past one line.
 */
private const val MaxLines = 1

private val HorizontalPadding = AnnecyDimens.spacingXXXS
private val MarginTopTextHelp = AnnecyDimens.spacingNano
private val MarginBottomHint = AnnecyDimens.spacingQuarck

private val TEXT_INPUT_COMMON_COLOR = annecyColors.neutralDark03
private val BUTTON_ICON_COLOR = annecyColors.neutralDark02

private val IconButtonSize = 24.dp
private val IconHelperSize = 16.dp
/**
 * Builds one white-circle character per slot, for example 6 gives six circles. A size of 0 or less
 * gives an empty string, because the range 1..n is then empty.
 */
private val PasswordPlaceholder = { passwordSize: Int ->
    (1..passwordSize).map { "\u25CB" }.joinToString("")
}
/**
 * Shared by the input style and the placeholder style so typed characters and placeholder circles
 * use the same spacing.
 */
private val LetterSpacing = 8.sp
/**
 * Returns VisualTransformation.None when the password should be shown, and the dotted masking
 * transformation otherwise. It is called again on every recomposition with the current
 * displayPassword value.
 */
private val Transformation: (isVisibleTransformation: Boolean) -> VisualTransformation =
    { isVisibleTransformation ->
        if (isVisibleTransformation) {
            VisualTransformation.None
        } else {
            InputDottedVisualTransformation()
        }
    }

/**
 * Controlled input: textInput is always the displayed value, and onValueChange receives only the
 * filtered text. maxInputChar sets both the input cap and the number of placeholder circles. The
 * default colors are derived from isEnabled and isError, so callers who pass their own colors must
 * keep them consistent with those flags.
 */
@Composable
fun AnnecyInputDottedPassword(
    modifier: Modifier,
    textInput: String,
    textHint: String,
    textHelper: TextHelper? = null,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    readOnly: Boolean = false,
    maxInputChar: Int = 6,
    colors: TextFieldColors = TextFieldColors.getTextFieldColors(
        isEnabled, isError
    ),
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        imeAction = ImeAction.Done
    ),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (value: String) -> Unit
) {
    // Written only by the focus-border callback and read only when the error announcement is
    // triggered, so it stays false in read-only mode.
    val isFocused = remember { mutableStateOf(false) }
    // Starts false, so content is masked on first show; it is local to this composition and resets
    // if the field leaves the composition.
    val displayPassword = remember { mutableStateOf(false) }
    // The view and coroutine scope are only used to hand the error announcement to
    // announceAccessibility.
    val localView = LocalView.current
    val scope = rememberCoroutineScope()

    // Read-only fields skip the focus border modifier entirely, so no focus change is ever
    // recorded for them.
    val modifierBorderFocus = if (readOnly) {
        Modifier
    } else {
        Modifier.borderFocusActive(isError, isEnabled) { hasFocus ->
            isFocused.value = hasFocus
        }
    }

    // Chain order matters: minimum width first, then the focus border, then the static border,
    // then the semantics that record the same values for inspection.
    val modifierTextArea =
        Modifier.widthIn(min = TextFieldMinWidth).then(
            modifierBorderFocus
        ).border(
            width = TextAreaBorderWidth,
            color = colors.borderColor,
            shape = TextAreaShape
        ).semantics {
            testTag = "TEXT_FIELD"

            marginStartId = HorizontalPadding
            marginEndId = HorizontalPadding
            minWidthId = TextFieldMinWidth
            heightId = TextAreaMinHeight
            borderRadiusId = TextAreaBorderRadius
            borderWidthId = TextAreaBorderWidth
            borderColorId = colors.borderColor
            borderColorInFocusId = annecyColors.neutralDark02
            borderWidthInFocusId = AnnecyDimens.borderWidthThin
            // The recorded text color follows isEnabled only, independent of isError.
            colorId = if (isEnabled) {
                AnnecyDesignSystem.theme.colors.neutralDark03
            } else {
                AnnecyDesignSystem.theme.colors.neutralDark02
            }
            backgroundId = colors.background

            // Mirrors the typography used by the text field below, plus an explicit left alignment
            // that exists only in this recorded value.
            textStyleId = getStyleFromInputDotted(isEnabled).copy(
                letterSpacing = LetterSpacing,
                baselineShift = BaselineShift.Superscript,
                textAlign = TextAlign.Left,
            )
        }

    // The replacement toolbar applies to the text field and the helper text below.
    CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Rebuilt on every recomposition from the enabled state; the superscript shift and
            // spacing match the placeholder style.
            val typography = getStyleFromInputDotted(isEnabled).copy(
                letterSpacing = LetterSpacing,
                baselineShift = BaselineShift.Superscript
            )

            BasicTextField(
                value = textInput,
                onValueChange = remember<(String) -> Unit>(
                    onValueChange, keyboardOptions, maxInputChar
                ) {
                    { inputText ->
                        // Numeric keyboards accept only digit-only input, always capped at maxInputChar
                        val maxInput = inputText.let {
                            when (keyboardOptions.keyboardType) {

                                // With maxInputChar = 6 and a numeric keyboard, "1234567" becomes
                                // "123456", while "12a" is replaced by "" so the whole value is
                                // cleared, not just the letter. An empty string counts as digits
                                // only and passes through unchanged.
                                KeyboardType.Number,
                                KeyboardType.NumberPassword -> if (TextUtils.isDigitsOnly(it)) {
                                    it.take(maxInputChar)
                                } else {
                                    ""
                                }

                                else -> it.take(maxInputChar)
                            }
                        }
                        // The filtered text only appears on screen if the caller stores it and
                        // passes it back as textInput.
                        onValueChange(maxInput)
                    }
                },
                modifier = Modifier.then(modifierTextArea).displayBounds(),
                enabled = isEnabled,
                readOnly = readOnly,
                textStyle = typography,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = true,
                maxLines = MaxLines,
                visualTransformation = Transformation.invoke(displayPassword.value),
                cursorBrush = SolidColor(annecyColors.transparent),
                decorationBox = { innerTextField ->

                    Box {
                        // This container's description is the main thing a screen reader hears;
                        // the placeholder and helper below clear their own semantics.
                        Column(
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .clip(TextAreaShape)
                                .background(colors.background)
                                .padding(bottom = AnnecyDimens.spacingNano)
                                .semantics {
                                    testTag = "CONTAINER_AREA_TEXT_TAG"
                                    colorId = colors.background
                                    // Example with hint "Senha", error "Invalida" and masked input
                                    // "123": "Senha, Erro: Invalida,  3 caracteres inseridos."
                                    // (getTextDescription adds its own leading space). When the
                                    // text is revealed, only the hint and error are described,
                                    // never the typed text itself.
                                    contentDescription = if (isError) {
                                        "$textHint, Erro: ${textHelper?.error ?: ""}, " +
                                                if (displayPassword.value.not() && textInput.isNotEmpty()) {
                                                    getTextDescription(textInput)
                                                } else {
                                                    ""
                                                }
                                    } else {
                                        // With an empty field the description is the hint followed
                                        // by the helper text, or by nothing when there is no
                                        // helper.
                                        if (textInput.isEmpty()) {
                                            "$textHint. ${textHelper?.helper ?: ""}"
                                        } else {
                                            if (displayPassword.value.not()) {
                                                // Set only for non-error, non-empty, masked input,
                                                // so each change in the inserted-character count is
                                                // read out politely.
                                                liveRegion = LiveRegionMode.Polite
                                            }
                                            "$textHint. " + if (displayPassword.value.not() && textInput.isNotEmpty()) {
                                                getTextDescription(textInput)
                                            } else {
                                                ""
                                            }
                                        }
                                    }
                                    // Runs each time this semantics block is evaluated, passing
                                    // the error text together with isError and the current focus
                                    // flag.
                                    localView.announceAccessibility(
                                        text = "Erro: ${textHelper?.error ?: ""}",
                                        enabled = isError,
                                        announce = isFocused.value,
                                        scope = scope
                                    )
                                }

                        ) {

                            // The top padding adds the small corner radius to the base spacing so
                            // the hint sits below the clipped rounded corner.
                            HintText(
                                modifier = Modifier
                                    .padding(
                                        start = HorizontalPadding,
                                        top = AnnecyDimens.spacingNano + AnnecyDimens.borderRadiusSM,
                                        end = HorizontalPadding,
                                        bottom = MarginBottomHint
                                    )
                                    .semantics {
                                        testTag = "HINT_TEXT_TAG"
                                        paddingStartId = HorizontalPadding
                                        paddingEndId = HorizontalPadding
                                        textStyleId = TextStyleHint
                                        marginBottomId = MarginBottomHint
                                        colorId = colors.hintColor
                                        textStyleId = TextStyleHint
                                    }
                                    .displayBounds(),
                                textHint = textHint,
                                color = colors.hintColor
                            )

                            // The 62.dp end padding keeps the text area clear of the right edge,
                            // where the toggle icon is aligned in the outer Box.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = HorizontalPadding,
                                        end = 62.dp
                                    )
                                    .displayBounds()
                            ) {
                                // Drawn before the placeholder, so the placeholder circles are
                                // painted over the typed text in the same Box.
                                innerTextField.invoke()

                                // Shows maxInputChar circles while masked, however many characters
                                // are typed, and is hidden once the password is revealed. Its
                                // semantics are cleared and replaced with test data only, so
                                // screen readers skip it.
                                PlaceholderText(
                                    modifier = Modifier
                                        .visibility(displayPassword.value.not())
                                        .align(Alignment.TopStart)
                                        .clearAndSetSemantics {
                                            testTag = "PLACEHOLDER_TAG"
                                            toggleableState = ToggleableState.On
                                            textStyleId = TextStylePlaceholder
                                            colorId = TEXT_INPUT_COMMON_COLOR
                                        },
                                    placeholderText = PasswordPlaceholder(maxInputChar),
                                    color = TEXT_INPUT_COMMON_COLOR,
                                    textStyle = AnnecyDesignSystem.theme.caption100.copy(
                                        letterSpacing = LetterSpacing,
                                        baselineShift = BaselineShift.Superscript
                                    ),
                                )
                            }
                        }

                        // Placed in the outer Box at the center end, overlapping the text column.
                        // Clicking flips displayPassword, which changes the transformation,
                        // placeholder, icon and spoken description on the next recomposition.
                        AnnecyButtonIcon(
                            modifier = Modifier
                                .align(Alignment.CenterEnd)
                                .semantics {
                                    testTag = "ICON_TAG"
                                    colorId = BUTTON_ICON_COLOR
                                    heightId = IconButtonSize
                                    widthId = IconButtonSize
                                },
                            icon = getInfoPasswordIcon(displayPassword = displayPassword.value).second,
                            iconTint = BUTTON_ICON_COLOR,
                            contentDescription = getInfoPasswordIcon(displayPassword = displayPassword.value).first,
                            isEnable = isEnabled,
                            iconSize = IconButtonSize,
                            onClick = {
                                displayPassword.value = displayPassword.value.not()
                            }
                        )
                    }
                }
            )

            // The helper row is only composed when a TextHelper is given; inside apply, this
            // refers to that helper.
            textHelper?.apply {
                HelperText(
                    helper = this,
                    modifier = Modifier
                        .clearAndSetSemantics {
                            testTag = "TEXT_HELPER_TAG"
                            textStyleId = TextStyleTextHelper
                            colorId = colors.textHelperColor
                            marginTopId = MarginTopTextHelp
                            widthId = IconHelperSize
                            heightId = IconHelperSize
                            textAlignId = TextAlign.Left
                        }
                        .padding(top = MarginTopTextHelp)
                        .fillMaxWidth()
                        .displayBounds(),
                    color = colors.textHelperColor,
                    tintIconColor = colors.tintIconColor,
                    isError = isError
                )
            }
        }
    }
}

/**
 * Uses the plural form for lengths above 1 and the singular otherwise, so 5 gives " 5 caracteres
 * inseridos." and 1 gives " 1 caractere inserido.". Both callers only use it for non-empty text,
 * and the leading space is part of the result.
 */
private fun getTextDescription(text: String) =
    if (text.length > 1) " ${text.length} caracteres inseridos." else " ${text.length} caractere inserido."

/**
 * Must be composable because string and painter resources are read from the composition. When the
 * text is visible it returns the hide-password description with the closed eye; when masked, the
 * show-password description with the open eye.
 */
@Composable
private fun getInfoPasswordIcon(displayPassword: Boolean): Pair<String, Painter> {
    return if (displayPassword) {
        Pair(
            stringResource(id = R.string.content_description_hide_password),
            painterResource(R.drawable.ic_eye_closed_outline_md)
        )
    } else {
        Pair(
            stringResource(id = R.string.content_description_show_password),
            painterResource(R.drawable.ic_eye_open_outline_md)
        )
    }
}
