/*
 * Builds a PIN entry widget out of one text state per digit cell. AnnecyInputPin makes those
 * states, can pre-fill them from autoFillToken, and blanks them when the controller asks for a
 * reset. It then measures the available width and hands the states to one of two layout contents,
 * depending on whether the copy/paste popup is allowed. DigitView draws a single cell as a
 * digit-only BasicTextField. It reports each non-empty value through onWritePin, handles the
 * delete key by clearing the cell or moving focus left, and vibrates and shakes when the error
 * flag turns on.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import android.text.TextUtils
import android.view.KeyEvent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalTextToolbar
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_components.annecy_input_text.mask.InputPinPasswordVisualTransformation
import com.ds.annecy.core_components.annecy_input_text.utils.borderFocusActive
import com.ds.annecy.core_components.annecy_input_text.utils.getBackgroundColor
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setBorderRadiusId
import com.ds.annecy.core_components.utils.setMarginId
import com.ds.annecy.core_components.utils.Shake
import com.ds.annecy.core_components.utils.UsabilityReviewPendent
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Offset that turns a cell count into the last zero-based index, so with pinSize 6 the last cell
 * has index 5.
 */
private const val FirstIndex = 1

/**
 * Each composition rebuilds the cell states, applies any auto-fill token and controller reset, and
 * then lays out the cells. The callbacks are only forwarded from here; DigitView calls onWritePin
 * and onDeletePin.
 */
@UsabilityReviewPendent
@Composable
fun AnnecyInputPin(
    modifier: Modifier = Modifier,
    inputPinAlignment: InputPinAlignment = InputPinAlignment.Center,
    isError: Boolean = false,
    isEnabled: Boolean = true,
    isSecret: Boolean = false,
    infoMessage: String? = null,
    autoFillToken: String? = null,
    pinSize: PinSize = PinSize.SIX,
    focusManager: FocusManager = LocalFocusManager.current,
    enablePopupCopyPaste: Boolean = false,
    inputPinController: InputPinController,
    onDeletePin: () -> Unit = {},
    onWritePin: (String) -> Unit = {},
    onTokenFilled: (String) -> Unit = {},
) {
    // The states are counted by pinSize.size and passed as fieldList to the layout content. Code
    // that holds one of them can read or write that cell's text.
    val pinCellTexts = getClearFields(pinSize.size)
    // autoFillToken may be null; pasteToken ignores a null token and is given the freshly built
    // cell states.
    pasteToken(autoFillToken, pinCellTexts)

    // The controller flag is a one-shot reset request. Every cell is blanked and focus is dropped,
    // and then the flag is cleared so the reset does not run again on the next composition.
    if (inputPinController.updateFields) {
        pinCellTexts.forEach { state -> state.value = "" }
        focusManager.clearFocus()
        inputPinController.updateFields = false
    }

    // When in error, the assertive live region makes accessibility services announce the change
    // right away. A spoken message is set only when infoMessage is non-null, and it gets the error
    // prefix.
    val modifierSemantics: Modifier = if (isError) {
        Modifier.semantics {
            liveRegion = LiveRegionMode.Assertive
            infoMessage?.let {
                contentDescription = "Erro. $infoMessage"
            }
        }
    } else {
        Modifier
    }

    // Passed to the content as colorStatus, so it takes the danger tone only while isError is
    // true.
    val statusColor = if (isError) {
        AnnecyDesignSystem.theme.colors.feedbackDanger03
    } else {
        AnnecyDesignSystem.theme.colors.neutralDark02
    }
    // This branch keeps the platform text toolbar, so the copy/paste popup can appear. The else
    // branch swaps in an empty toolbar for every cell inside it.
    if (enablePopupCopyPaste) {
        BoxWithConstraints(
            modifier =
                modifier
                    .semantics {
                        // The container speaks infoMessage with the warning prefix whether or not
                        // isError is set. The error wording comes from modifierSemantics, which is
                        // passed on separately.
                        infoMessage?.let {
                            contentDescription = "Aviso. $infoMessage"
                        }
                        testTag = "CONTAINER_TAG"
                        setMarginId(
                            SpacingLineXXXS,
                        )
                    }.displayBounds(),
        ) {
            // Cell width comes from the measured maxWidth and the cell count, so the cells follow
            // the width of the container. The other branch passes no cell width from here.
            val pinCellSize =
                calculatePinSize(
                    maxWidth = maxWidth,
                    size = pinSize.size,
                )
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                // The call returns a function value, which the trailing () invokes at once. It
                // gets the ConstraintLayout scope through scope = this, and onHelpersChanged is
                // left as a no-op.
                AnnecyInputPinConstraintLayoutContent(
                    scope = this,
                    onHelpersChanged = {},
                    inputPinAlignment = inputPinAlignment,
                    infoMessage = infoMessage,
                    focusManager = focusManager,
                    fieldList = pinCellTexts,
                    pinSize = pinSize,
                    isError = isError,
                    isEnabled = isEnabled,
                    isSecret = isSecret,
                    cellWidth = pinCellSize,
                    onDeletePin = onDeletePin,
                    onWritePin = onWritePin,
                    onTokenFilled = onTokenFilled,
                    infoSemantic = modifierSemantics,
                    colorStatus = statusColor,
                )()
            }
        }
    } else {
        // Disables the copy/paste popup for the pin fields
        CompositionLocalProvider(LocalTextToolbar provides EmptyTextToolbar) {
            // The container semantics come from a lambda object built from infoMessage and passed
            // in through its invoke reference.
            BoxWithConstraints(
                modifier =
                    modifier
                        .semantics(
                            properties =
                                AnnecyInputPinSemanticsLambda(
                                    infoMessage,
                                )::invoke,
                        ).displayBounds(),
            ) {
                AnnecyInputPinConstraintContent(
                    infoMessage = infoMessage,
                    pinSize = pinSize,
                    inputPinAlignment = inputPinAlignment,
                    focusManager = focusManager,
                    fieldList = pinCellTexts,
                    isEnabled = isEnabled,
                    isSecret = isSecret,
                    isError = isError,
                    onDeletePin = onDeletePin,
                    onWritePin = onWritePin,
                    onTokenFilled = onTokenFilled,
                    infoSemantic = modifierSemantics,
                    colorStatus = statusColor,
                )
            }
        }
    }
}

/**
 * position is the number spoken to accessibility services. index sets the test tag and decides
 * whether this is the last cell. pinSize is the total number of cells.
 */
@Composable
@Suppress("LongParameterList")
internal fun DigitView(
    state: MutableState<String>,
    focusManager: FocusManager,
    isSecret: Boolean,
    position: Int,
    isError: Boolean,
    isEnabled: Boolean,
    cellWidth: Dp,
    pinSize: Int,
    index: Int,
    onDeletePin: () -> Unit,
    onWritePin: (String) -> Unit,
    onTextChange: (String) -> Unit,
) {
    // Horizontal offset of the cell in dp, read by the offset modifier below. It starts at 0, so a
    // cell that has not shaken stays in place.
    val animateError = remember { Animatable(0f) }
    val context = LocalContext.current

    // Runs when the cell enters composition and each time isError changes. Vibration and the Shake
    // animation fire only on a change to true; a change back to false does nothing here.
    LaunchedEffect(key1 = isError) {
        if (isError) {
            vibrateFeedback(context)
            animateError.animateTo(0f, Shake)
        }
    }

    // Only the last cell gets no end padding. With pinSize 6, index 5 gets noneDp and indices 0 to
    // 4 each get SpacingLineNano, so the gap sits only between cells.
    val modifierSpace =
        if (index == pinSize - FirstIndex) {
            Modifier.padding(
                end = AnnecyDimens.noneDp,
            )
        } else {
            Modifier.padding(
                end = SpacingLineNano,
            )
        }

    val theme = AnnecyDesignSystem.theme

    val backgroundColor = getBackgroundColor(isEnabled = isEnabled, isError = isError)
    val borderColor = getBorderColor(isEnabled = isEnabled, isInError = isError)
    // Example: position 2 of 6, secret and filled, gives "código 2 de 6.Marcador". An empty cell
    // or a non-secret cell drops the suffix.
    val semanticsTextField =
        Modifier.semantics {
            contentDescription =
                "código $position de $pinSize.${if (isSecret && state.value.isNotEmpty()) "Marcador" else ""}"
        }

    // The same source goes to both the text field and the decoration box, so the decoration sees
    // the field's focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    // Error cells use the danger color. Secret cells use the smaller fontSizeXXS and plain cells
    // use fontSizeMD, and the text is always centered.
    val style =
        theme.caption100.copy(
            color =
                if (isError) {
                    theme.colors.feedbackDanger03
                } else {
                    theme.colors.neutralDark03
                },
            fontSize =
                if (isSecret) {
                    AnnecyDimens.fontSizeXXS
                } else {
                    AnnecyDimens.fontSizeMD
                },
            textAlign = TextAlign.Center,
            lineHeight = AnnecyDimens.lineHeightDefault,
        )
    val borderColorCursor = annecyColors.neutralDark02

    val borderRadiusLG = AnnecyDimens.borderRadiusLG

    // Keyed on the cell text, so onWritePin runs once each time the digit changes, not on every
    // recomposition of a filled cell.
    LaunchedEffect(key1 = state.value) {
        state.value.takeIf { it.isNotEmpty() }?.let { onWritePin.invoke(it) }
    }

    BasicTextField(
        value = state.value,
        onValueChange = { value: String ->
            if (TextUtils.isDigitsOnly(value)) {
                onTextChange(value)
            }
        },
        modifier =
            Modifier
                .then(semanticsTextField)
                .then(modifierSpace)
                .widthIn(cellWidth, cellWidth)
                .borderFocusActive(
                    isError = isError,
                    isEnabled = isEnabled,
                ).displayBounds()
                .offset(x = animateError.value.dp)
                .background(backgroundColor, RoundedCornerShape(borderRadiusLG))
                .semantics {
                    // The index-based tag gives each cell its own test tag, such as INPUT_TAG_0
                    // for the first cell.
                    testTag = "INPUT_TAG_$index"
                    setBorderRadiusId(
                        borderRadiusLG,
                    )
                }.onKeyEvent { event ->
                    // Key-up only: the text field itself consumes the delete key-down, so only
                    // the key-up reaches this handler, once per press.
                    if (event.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_DEL &&
                        event.nativeKeyEvent.action == KeyEvent.ACTION_UP
                    ) {
                        // onDeletePin fires on every delete key-up, even in an empty cell. From
                        // cell 3 holding "7", the first press clears it and the second press moves
                        // focus to cell 2.
                        onDeletePin.invoke()
                        if (state.value.isEmpty()) {
                            focusManager.moveFocus(FocusDirection.Left)
                        } else {
                            state.value = ""
                        }
                    }
                    // Returning false leaves the key event unconsumed, so it goes on to the
                    // handlers around this cell.
                    false
                },
        enabled = isEnabled,
        textStyle = style,
        keyboardOptions =
            KeyboardOptions(
                keyboardType = KeyboardType.Number,
            ),
        singleLine = true,
        visualTransformation =
            if (isSecret) {
                // Secret cells display masked glyphs, while state.value still holds the real
                // digit. The decoration box below uses the same choice.
                InputPinPasswordVisualTransformation()
            } else {
                VisualTransformation.None
            },
        interactionSource = interactionSource,
        cursorBrush =
            SolidColor(
                getTextFieldColors().cursorColor(
                    isError = isError,
                ).value,
            ),
    ) { innerTextField ->
        Row(
            modifier =
                Modifier
                    .height(PinHeight)
                    .widthIn(cellWidth, cellWidth)
                    .then(
                            annecyInputPinDigitSemantics(
                                backgroundColor = backgroundColor,
                                borderColor = borderColor,
                                borderFocusActive = borderColorCursor,
                                textStyle = style,
                            ),
                    ).border(
                        border =
                            BorderStroke(
                                width = AnnecyDimens.borderWidthHairline,
                                color = borderColor,
                            ),
                        shape = RoundedCornerShape(AnnecyDimens.borderRadiusLG),
                    ).displayBounds(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The decoration box draws the field's inner text with no padding. It gets the error
            // flag and the shared text field colors, so the cursor and decoration colors follow
            // the error state.
            TextFieldDefaults.TextFieldDecorationBox(
                value = state.value,
                innerTextField = innerTextField,
                singleLine = true,
                enabled = true,
                visualTransformation =
                    if (isSecret) {
                        InputPinPasswordVisualTransformation()
                    } else {
                        VisualTransformation.None
                    },
                interactionSource = interactionSource,
                isError = isError,
                contentPadding = PaddingValues(0.dp),
                colors = getTextFieldColors(),
            )
        }
    }
}
