/*
 * Builds a multi-line (or optionally single-line) text input as a controlled component: the shown
 * text always comes from textInput, and user edits reach the caller through onValueChange, cut to
 * maxInputChar first. A decoration box stacks a hint label above the input area and overlays a
 * placeholder on it, and an optional footer row below holds helper or error text and a character
 * counter. Focus changes reported by borderFocusActive are kept in local state and read by the
 * counter's screen-reader announcement. The semantics blocks attach test tags and design-token ids
 * to each part, and the hint node carries the full spoken description of the whole field.
 */
package com.ds.annecy.core_components.annecy_input_text.area

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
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
import com.ds.annecy.core_components.annecy_input_text.HelperText
import com.ds.annecy.core_components.annecy_input_text.HintText
import com.ds.annecy.core_components.annecy_input_text.CounterText
import com.ds.annecy.core_components.annecy_input_text.PlaceholderText
import com.ds.annecy.core_components.annecy_input_text.utils.getStyleFromTextField
import com.ds.annecy.core_components.annecy_input_text.utils.borderFocusActive
import com.ds.annecy.core_components.utils.announceAccessibility
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.getAnnecyColors
import com.ds.annecy.core_components.utils.setBorderColorId
import com.ds.annecy.core_components.utils.setBorderColorInFocusId
import com.ds.annecy.core_components.utils.setBorderRadiusId
import com.ds.annecy.core_components.utils.setBorderWidthId
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setMarginBottomId
import com.ds.annecy.core_components.utils.setMarginTopId
import com.ds.annecy.core_components.utils.setMinHeightId
import com.ds.annecy.core_components.utils.setMinWidthId
import com.ds.annecy.core_components.utils.setPaddingEndId
import com.ds.annecy.core_components.utils.setPaddingStartId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_components.utils.messageOrEmptyWithStartComma
import com.ds.annecy.core_components.utils.textOrEmptyWithEndComma
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Start and end inset shared by the hint label and the input box, so their text lines up.
 */
internal val HorizontalPadding = AnnecyDimens.spacingXXXS
/**
 * Space between the field's border and the helper/counter row beneath it.
 */
internal val MarginTopTextHelp = AnnecyDimens.spacingNano

/**
 * Gap between the hint label and the editable text.
 */
internal val MarginBottomHint = AnnecyDimens.spacingQuarck

/**
 * The caller must store the value passed to onValueChange and send it back as textInput, or the
 * field will not change. The default colors are derived from isEnabled and isError. With
 * maxInputChar = 20, pasting 25 characters passes only the first 20 to the caller.
 */
@Composable
fun AnnecyTextFieldArea(
    modifier: Modifier,
    textInput: String,
    textHint: String,
    placeHolder: String = "",
    textHelper: TextHelper? = null,
    prepositionCounter: String = "de",
    accessibilityOverflowText: String = "Limite de caracteres atingido",
    isEnabled: Boolean = true,
    isError: Boolean = false,
    enableCounter: Boolean = false,
    isSingleLine: Boolean = false,
    readOnly: Boolean = false,
    maxInputChar: Int = 20,
    maxLines: Int = Int.MAX_VALUE,
    colors: TextFieldColors = TextFieldColors.getTextFieldColors(isEnabled, isError),
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Default),
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChange: (String) -> Unit,
) {
    // Starts from the length of textInput and is set again whenever textInput changes; edits
    // through this field also update it.
    var counter by remember(textInput) { mutableStateOf(textInput.length) }
    // Not keyed on any input, so it survives recompositions. Only the focus callback sets it, and
    // that callback is not attached when readOnly, so it then stays false.
    var isFocused by remember { mutableStateOf(false) }

    // The caller's modifier goes on this outer column, not on the text field itself.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Minimum width and height apply only in multi-line mode. A single-line field takes its
        // natural size.
        val textFieldMinWidthModifier = if (!isSingleLine) Modifier.widthIn(min = TextFieldMinWidth)
            .heightIn(min = TextAreaMinHeight) else Modifier

        // A read-only field gets no focus border and reports no focus changes.
        val focusBorderModifier = if (readOnly) Modifier else Modifier.borderFocusActive(isError, isEnabled) {
            isFocused = it
        }

        // Empty starting point for the field's own modifier chain. The order of the following
        // .then calls fixes the order in which the modifiers apply.
        val textFieldBaseModifier = Modifier

        // The edit handler cuts the text before both uses. With maxInputChar = 5, typing "abcdef"
        // sends "abcde" to the caller and sets counter to 5. When the caller sends that value
        // back, counter is rebuilt from its length anyway, because it is keyed on textInput.
        BasicTextField(
            value = textInput,
            onValueChange = { newValue ->
                onValueChange(newValue.take(maxInputChar))
                counter = newValue.take(maxInputChar).length
            },
            modifier = textFieldBaseModifier
                .then(focusBorderModifier)
                .then(textFieldMinWidthModifier)
                .border(
                    width = TextAreaBorderWidth,
                    color = colors.borderColor,
                    shape = TextAreaShape
                )
                .semantics(false) {
                    // Tags and design-token ids are stored as semantics for tests to find and
                    // check. The in-focus border id is always neutralDark02, whatever colors
                    // holds.
                    testTag = "TEXT_FIELD_AREA_TAG"
                    setMinWidthId(TextFieldMinWidth)
                    setMinHeightId(TextAreaMinHeight)
                    setBorderRadiusId(TextAreaBorderRadius)
                    setBorderWidthId(TextAreaBorderWidth)
                    setBorderColorId(colors.borderColor)
                    setBorderColorInFocusId(getAnnecyColors().neutralDark02)
                    // The recorded color id is neutralDark03 when enabled and neutralDark02 when
                    // disabled, matching the idea behind getStyleFromTextField(isEnabled).
                    setColorId(if (isEnabled) AnnecyDesignSystem.theme.colors.neutralDark03 else AnnecyDesignSystem.theme.colors.neutralDark02)

                }
                .displayBounds(),
            enabled = isEnabled,
            readOnly = readOnly,
            textStyle = getStyleFromTextField(isEnabled),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = isSingleLine,
            maxLines = maxLines,
            decorationBox = { innerTextField ->
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .clip(TextAreaShape)
                        .background(colors.background)
                        .semantics(false) {
                            // Records the background token on the clipped container that holds the
                            // hint and the input.
                            testTag = "CONTAINER_AREA_TEXT_TAG"
                            setColorId(colors.background)
                        }

                ) {
                    // clearAndSetSemantics replaces everything beneath this node with the
                    // description below. It is the single spoken summary of the field, chosen in
                    // priority order: error, then counter, then empty input, then filled input.
                    HintText(
                        modifier = Modifier
                            .padding(
                                start = HorizontalPadding,
                                top = AnnecyDimens.spacingNano + AnnecyDimens.borderRadiusSM,
                                end = HorizontalPadding,
                                bottom = MarginBottomHint
                            )
                            .clearAndSetSemantics {
                                testTag = "HINT_TEXT_TAG"
                                contentDescription = when {
                                    // An error state wins over everything else and reads only
                                    // "Erro: " plus the error text, or nothing after the prefix if
                                    // textHelper or its error is null.
                                    isError -> {
                                        // A polite live region makes screen readers announce the
                                        // error text when it changes, without cutting off current
                                        // speech.
                                        liveRegion = LiveRegionMode.Polite
                                        "Erro: ${textHelper?.error ?: ""}"
                                    }
                                    // Only reached when there is no error, the same condition
                                    // under which the counter is drawn in the footer.
                                    enableCounter -> {
                                        // With textHint "Nome", counter 3, prepositionCounter "de"
                                        // and maxInputChar 20, the hint part becomes the result of
                                        // textOrEmptyWithEndComma("Nome") followed by " 3 de 20
                                        // caracteres". In this branch the placeholder is passed
                                        // even when textInput is not empty.
                                        val hint = textOrEmptyWithEndComma(textHint)
                                        getContentDescription(
                                            hint = "$hint $counter $prepositionCounter $maxInputChar caracteres",
                                            placeholder = placeHolder,
                                            infoMessage = textHelper?.helper
                                        )
                                    }
                                    // An empty field shows the placeholder, so the placeholder is
                                    // read along with the hint and helper text.
                                    textInput.isEmpty() -> {
                                        getContentDescription(
                                            hint = textHint,
                                            placeholder = placeHolder,
                                            infoMessage = textHelper?.helper
                                        )
                                    }
                                    else -> {
                                        // Once text is present the placeholder is blank on screen,
                                        // so it is left out of the spoken text.
                                        getContentDescription(
                                            hint = textHint,
                                            placeholder = null,
                                            infoMessage = textHelper?.helper
                                        )
                                    }
                                }
                                // Design-token ids for the hint, mirroring the padding and colors
                                // used in layout.
                                setPaddingStartId(HorizontalPadding)
                                setPaddingEndId(HorizontalPadding)
                                setTextStyleId(TextStyleHint)
                                setMarginBottomId(MarginBottomHint)
                                setColorId(colors.hintColor)
                            }
                            .displayBounds(),
                        textHint = textHint,
                        color = colors.hintColor,
                    )
                    // Both children are drawn in the same box, so the placeholder overlays the
                    // input. The bottom padding repeats the hint's top padding to keep the spacing
                    // even.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = HorizontalPadding,
                                top = 0.dp,
                                end = HorizontalPadding,
                                bottom = AnnecyDimens.spacingNano + AnnecyDimens.borderRadiusSM
                            )
                            .displayBounds()
                    ) {
                        // The editable text must be drawn here, or the field would show nothing
                        // editable.
                        innerTextField()
                        // Drawn after the input, so it sits on top. Its semantics are cleared
                        // because the hint node already speaks the placeholder, and its text is
                        // blank once any input exists.
                        PlaceholderText(
                            modifier = Modifier
                                .clearAndSetSemantics {
                                    testTag = "PLACE_HOLDER_TAG"
                                    setTextStyleId(TextStylePlaceholder)
                                    setColorId(colors.placeHolderColor)
                                },
                            placeholderText = if (textInput.isEmpty()) placeHolder else "",
                            color = colors.placeHolderColor
                        )
                    }
                }
            }
        )

        // The footer row exists only when there is something to show in it.
        if (enableCounter || textHelper != null) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(top = MarginTopTextHelp)
                    .fillMaxWidth()
                    .displayBounds()
                    .semantics(false) {
                        testTag = "HELPER_TEXT_CONTAINER_TAG"
                        setMarginTopId(MarginTopTextHelp)
                    }
            ) {
                // Refs let the helper text end where the counter begins.
                val (textHelperRef, counterRef) = createRefs()
                // The view and coroutine scope are taken here for announceAccessibility, which
                // needs both.
                val view = LocalView.current
                val coroutineScope = rememberCoroutineScope()
                if (textHelper != null)
                    HelperText(
                        helper = textHelper,
                        modifier = Modifier
                            .clearAndSetSemantics {
                                testTag = "TEXT_HELPER_TAG"
                                setTextStyleId(TextStyleTextHelper)
                                setColorId(colors.textHelperColor)
                            }
                            .constrainAs(textHelperRef) {
                                start.linkTo(parent.start)
                                // The same condition as the counter below. The helper stops next
                                // to the counter only when the counter is drawn, and otherwise
                                // stretches to the row's end. fillToConstraints makes it wrap
                                // within that width.
                                when (enableCounter && !isError) {
                                    true -> end.linkTo(counterRef.start, AnnecyDimens.spacingXXXS)
                                    false -> end.linkTo(parent.end)
                                }
                                top.linkTo(parent.top)
                                width = Dimension.fillToConstraints
                            },
                        color = colors.textHelperColor,
                        tintIconColor = colors.tintIconColor,
                        isError = isError
                    )
                // In an error state the counter is hidden, and the error helper gets the whole
                // row.
                if (enableCounter && !isError)
                    CounterText(
                        text = "$counter $prepositionCounter $maxInputChar",
                        modifier = Modifier
                            .clearAndSetSemantics {
                                // Called from inside the semantics lambda, so it runs whenever
                                // this block is evaluated. It passes the overflow message, whether
                                // counter has reached maxInputChar, and the current focus state.
                                view.announceAccessibility(
                                    accessibilityOverflowText,
                                    counter == maxInputChar,
                                    isFocused,
                                    coroutineScope
                                )
                                testTag = "TEXT_COUNTER_TAG"
                                setColorId(colors.textCounterColor)
                            }
                            .constrainAs(counterRef) {
                                end.linkTo(parent.end)
                                top.linkTo(parent.top)
                            },
                        color = colors.textCounterColor
                    )
            }
        }
    }
}


/**
 * Joins the spoken parts: the hint as given, then the placeholder and the helper message, each
 * added through messageOrEmptyWithStartComma, which accepts the nullable values. Passing null for
 * placeholder is how the filled-input case leaves it out.
 */
internal fun getContentDescription(
    hint: String,
    placeholder: String?,
    infoMessage: String?
) = hint +
        placeholder.messageOrEmptyWithStartComma() +
        infoMessage.messageOrEmptyWithStartComma()
