/*
 * Draws a bordered card that holds a single-line Compose TextField with a floating label, an
 * optional placeholder and an optional trailing icon, with an optional helper row of icon and
 * message beneath it. The caller owns the text: each composition copies `text` into local state,
 * the display is cut to `maxInputChars`, and every edit is cut the same way before it goes back
 * through `onTextChange`. Focus events on the card set `isInFocus`, which drives the label padding
 * and the focus border colour recorded in semantics. Password keyboard types get a show/hide
 * toggle whose saved state feeds the mask-based visual transformation. Private helpers choose
 * icons, map keyboard types and build the label's accessibility text.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType
import com.ds.annecy.core_components.annecy_input_text.mask.MaskVisualTransformation
import com.ds.annecy.core_components.annecy_input_text.utils.borderFocusActive
import com.ds.annecy.core_components.annecy_input_text.utils.getBackgroundColor
import com.ds.annecy.core_components.annecy_input_text.utils.getBorderColor
import com.ds.annecy.core_components.annecy_input_text.utils.getStyleFromTextField
import com.ds.annecy.core_components.annecy_input_text.utils.getTextFieldColors
import com.ds.annecy.core_components.annecy_input_text.utils.InputFieldBorderColor
import com.ds.annecy.core_components.annecy_input_text.utils.TintColor
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.utils.UiReviewPendent
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.borderColorId
import com.ds.annecy.core_components.utils.borderColorInFocusId
import com.ds.annecy.core_components.utils.borderRadiusId
import com.ds.annecy.core_components.utils.borderWidthId
import com.ds.annecy.core_components.utils.borderWidthInFocusId
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.iconId
import com.ds.annecy.core_components.utils.marginTopId
import com.ds.annecy.core_components.utils.messageOrEmptyWithStartComma
import com.ds.annecy.core_components.utils.minWidthId
import com.ds.annecy.core_components.utils.textStyleId
import com.ds.annecy.core_components.utils.widthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.commons.extensions.visibility
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Defult InputText component created within the design system.
 * It can be used in the application through this reference.
 * Create a state for the text entered in the field:
 * var text by remember { mutableStateOf("") }
 * And then we just feed the component with all the necessary data:
 * AnnecyInputText(text = text, textHint = "Text textHint")
 * @param modifier for a new decoration or use a new modifier for the component.
 * @param text contains the text being input.
 * @param textHint is the label of the input textField
 * @param placeHolderText is the text shown inside the field while it is empty.
 * @param infoMessage is the text that appears below the `AnnecyInputText` to offer information or instructions to the user.
 * @param isError used to verify errors in text (true,false).
 * @param readOnly makes the text field read only.
 * @param isEnabled used to enable or disable the text field (true,false)
 * @param mask mask to create input text
 * @param textStyle to modify style input text
 * @param maxInputChars used to set the limit of characters a field can have.
 * @param onTextChange called with the new text of the field.
 * @param onFillTextComplete called when the field is filled up to maxInputChars.
 * @param moveFocusOnFilledText focus direction used when the field is filled up to maxInputChars.
 * @param annecyKeyboardType Keyboard type (Text, Number, Password, Email...)
 * @param visualTransformation distinct mask from password and put other manual visual transformation
 * @param isVisible visibility flag of the text field
 * @param trailingIcon to add an icon to the right side of text field
 * @param trailingIconColor to modify the tint color of the trailingIcon
 * @param onTrailingIconClicked if is visible the listener of the trailing icon for button
 * @param imeActionListener to get click event of keyboard field
 * @param imeAction set an action field from keyboard
 */
@UiReviewPendent
@Composable
fun AnnecyInputText(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
    text: String = "",
    textHint: String,
    placeHolderText: String? = null,
    infoMessage: String? = null,
    isError: Boolean = false,
    readOnly : Boolean = false,
    isEnabled: Boolean = true,
    mask: String = "",
    textStyle: TextStyle? = null,
    maxInputChars: Int? = null,
    onTextChange: (String) -> Unit = {},
    onFillTextComplete: () -> Unit = {},
    moveFocusOnFilledText: FocusDirection? = null,
    annecyKeyboardType: AnnecyKeyboardType = AnnecyKeyboardType.Text,
    visualTransformation: VisualTransformation? = null,
    isVisible: Boolean = true,
    trailingIcon: Painter? = null,
    trailingIconColor: Color? = null,
    onTrailingIconClicked: () -> Unit = {},
    imeActionListener:  (() -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Next
) {

    // The state is created once, then overwritten with `text` on every composition, so the
    // caller's value always wins. If the caller ignores `onTextChange`, a typed edit triggers
    // recomposition and is replaced by the old `text` again.
    val value = remember { mutableStateOf(text) }
    value.value = text
    // Kept in sync with `maxInputChars` on each composition so the `onValueChange` lambda and the
    // truncation below always read the latest limit.
    var maxWatcher by remember { mutableStateOf(maxInputChars) }
    maxWatcher = maxInputChars

    // Saved across configuration changes and starts hidden. Only the password toggle in
    // `getTrailingIcon` flips it, and it feeds `visualTransformationFinal`.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // To move to next input field
    val focusManager = LocalFocusManager.current

    // if not visual transformation
    val visualTransformationFinal =
        visualTransformation ?: MaskVisualTransformation(mask).getVisualTransformation(
            annecyKeyboardType,
            passwordVisible,
        )

    // Set by `onFocusEvent` on the card modifier. It drives the label's bottom padding and
    // `borderColorInFocusId`.
    var isInFocus by remember {
        mutableStateOf(false)
    }

    // Layout dimens
    val minWidth = 288.dp
    // The label sits 28.dp from the bottom while the field is unfocused and empty, and 8.dp
    // (`paddingBottomText`) otherwise.
    val bottomPaddingLabel = 28.dp
    val topPaddingText = 26.dp
    val borderWidth = 1.dp
    val paddingBottomText = 8.dp
    val fontSizeText = 16.dp
    val borderRadius = 8.dp

    // A caller-supplied style keeps all its attributes except colour, which is forced to the
    // enabled or disabled neutral tone.
    val textStyleInput = if(textStyle == null) {
        getStyleFromTextField(isEnabled)
    } else {
        textStyle.copy(
            color = if (isEnabled) AnnecyDesignSystem.theme.colors.neutralDark03
            else AnnecyDesignSystem.theme.colors.neutralDark02
        )
    }

    // Read-only fields get no focus border; editable ones get `borderFocusActive` driven by the
    // error and enabled flags.
    val modifierFocus = if (readOnly) {
        Modifier
    } else {
        Modifier.borderFocusActive(isError, isEnabled)
    }

    // The semantics block records the card's visual attributes as custom properties, so tests can
    // assert colours and sizes without reading pixels.
    val modifiersCard = modifier
        .semantics {
            testTag = "ANNECY_INPUT_TEXT_CARD_TAG"
            // This exposes the raw `text` parameter, not the truncated or visually transformed
            // value.
            this.text = buildAnnotatedString { append(text) }
            colorId = getBackgroundColor(isEnabled, isError)
            borderColorId = getBorderColor(isEnabled, isError)
            borderRadiusId = borderRadius
            borderWidthId = borderWidth
            // Worked value with the constants above: 8 + 2 × 1 + 26 + 16 = 52.dp.
            heightId = paddingBottomText + 2 * borderWidth + topPaddingText + fontSizeText
            minWidthId = minWidth
            // Precedence: disabled gives a transparent focus border even when `isError` is true,
            // then error gives danger red, and only an enabled, valid field depends on focus.
            borderColorInFocusId = if (!isEnabled) {
                annecyColors.transparent
            } else if (isError) {
                annecyColors.feedbackDanger03
            } else {
                InputFieldBorderColor(isInFocus)
            }
            // `onFocusEvent` sits on the card, so it reports focus changes of the TextField nested
            // inside it.
            borderWidthInFocusId = AnnecyDimens.borderWidthThin
        }
        .then(modifierFocus)
        .defaultMinSize(minWidth = minWidth)
        .displayBounds()
        .onFocusEvent { isInFocus = it.isFocused }


    // These use the same helpers and arguments as the semantics entries, so the drawn card and the
    // recorded properties agree.
    val backgroundCard = getBackgroundColor(isEnabled, isError)

    val cardBorder = getBorderColor(isEnabled, isError)

    // The card and the helper row stack top to bottom, with the helper row under the card.
    Column(verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Card(
            modifier = modifiersCard,
            shape = RoundedCornerShape(borderRadius),
            backgroundColor = backgroundCard,
            border = BorderStroke(borderWidth, cardBorder),
            elevation = 0.dp
        ) {
            // Example: with `maxInputChars` = 5 and `text` "123456", the field shows "12345".
            // `value.value` still holds all six characters until the next edit.
            val textFieldText = if (maxWatcher == null) {
                value.value
            } else {
                value.value.take(maxWatcher ?: 0)
            }
            // The placeholder is drawn in the card ahead of the TextField. Without a custom
            // `textStyle`, it uses the default style built here.
            placeHolderText?.let { placeHolder ->
                val placeHolderStyle = textStyle ?: TextStyle(
                    lineHeight = AnnecyDimens.lineHeightDefault,
                    fontWeight = AnnecyDimens.fontWeightRegular,
                    fontSize = AnnecyDimens.fontSizeXS,
                    fontFamily = AnnecyDesignSystem.theme.fontFamilyBase,
                    textAlign = TextAlign.Left,
                )
                // Hidden as soon as there is any text. The extra end padding applies only to a
                // custom `trailingIcon`, not to the password toggle.
                if (value.value.isEmpty()) {
                    // The same 8.dp appears as bottom padding and as `marginTopId`, so tests see
                    // the spacing actually applied.
                    val placeholderSpacing = 8.dp
                    AnnecyText(
                        modifier = Modifier
                            .displayBounds()
                            .padding(
                                start = AnnecyDimens.spacingXXXS,
                                top = topPaddingText + borderWidth,
                                end = if (trailingIcon == null) AnnecyDimens.spacingXXXS
                                else AnnecyDimens.spacingMD + AnnecyDimens.spacingQuarck,
                                bottom = borderWidth + placeholderSpacing
                            )
                            .semantics {
                                // These record the spacing and the resolved style for tests to
                                // inspect.
                                marginTopId = placeholderSpacing
                                textStyleId = placeHolderStyle
                            },
                        text = placeHolder,
                        style = placeHolderStyle,
                        color = annecyColors.neutralDark01
                    )
                }
            }
            val textFieldColors = getTextFieldColors()

            // Password types map to plain Text or Number keyboards; characters are hidden by
            // `visualTransformationFinal`, not by the keyboard.
            val keyboardOptions = KeyboardOptions(
                keyboardType = getAnnecyKeyboardType(annecyKeyboardType),
                imeAction = imeAction
            )

            // On each edit the new text is cut to the limit, stored and reported. Example: max 4,
            // paste "123456" gives "1234", then `onTextChange("1234")`. The length equals 4, so
            // focus moves and `onFillTextComplete` fires. Typing into a full field is cut back to
            // 4 characters and fires both again.
            TextField(
                value = textFieldText,
                onValueChange = {newText ->
                    val editTextFill = maxWatcher?.let { newText.take(it) } ?: newText
                    value.value = editTextFill
                    onTextChange(editTextFill)
                    if(editTextFill.length == maxWatcher)
                    {
                        // Focus moves before `onFillTextComplete` runs; with a null direction,
                        // only the callback fires.
                        moveFocusOnFilledText?.let { focusManager.moveFocus(it) }
                        onFillTextComplete()
                    }
                },
                modifier = Modifier
                    .semantics { if (!isEnabled) disabled() }
                    // hides the field when isVisible is false
                    .visibility(isVisible)
                    .displayBounds()
                    .defaultMinSize(minWidth = minWidth),
                enabled = isEnabled,
                readOnly = readOnly,
                textStyle = textStyleInput,
                label = {
                    Text(
                        text = textHint,
                        modifier = Modifier
                            .padding(
                                top = borderWidth,
                                bottom = if (isInFocus || text.isNotEmpty()) paddingBottomText else bottomPaddingLabel
                            )
                            .semantics {
                                // Placeholder and info message are joined onto the hint here, so
                                // screen readers hear all three on the label.
                                contentDescription = getContentDescription(textHint, placeHolderText, infoMessage)
                            },
                        color = when {
                            // Disabled takes precedence over error, so a disabled field with an
                            // error shows the neutral disabled colour.
                            !isEnabled -> AnnecyDesignSystem.theme.colors.neutralDark02
                            isError -> AnnecyDesignSystem.theme.colors.feedbackDanger03
                            else -> AnnecyDesignSystem.theme.colors.neutralDark03
                        }
                    )
                },
                trailingIcon = getTrailingIcon(
                    trailingIcon = trailingIcon,
                    contentDescriptionTrailingIcon = "",
                    isPasswordVisible = passwordVisible,
                    isError = isError,
                    customTintColor = trailingIconColor,
                    keyboardType = annecyKeyboardType,
                    onPasswordIconClicked = { passwordVisible = !passwordVisible },
                    onTrailingIconClicked = onTrailingIconClicked
                ),
                visualTransformation = visualTransformationFinal,
                keyboardOptions  = keyboardOptions,
                keyboardActions = KeyboardActions(
                    onNext = if (imeActionListener.isNotNull()) {({ imeActionListener?.invoke() })} else {null},
                    onDone = if (imeActionListener.isNotNull()) {({ imeActionListener?.invoke() })} else {null},
                    onGo = if (imeActionListener.isNotNull()) {({ imeActionListener?.invoke() })} else {null},
                    onSearch = if (imeActionListener.isNotNull()) {({ imeActionListener?.invoke() })} else {null},
                    onSend = if (imeActionListener.isNotNull()) {({ imeActionListener?.invoke() })} else {null},
                    onPrevious = if (imeActionListener.isNotNull()) {({ imeActionListener?.invoke() })} else {null}
                ),
                singleLine = true,
                colors = textFieldColors
            )
        }
        // Feedback danger03 if there is any error in input text or neutral dark02 by default
        val tint =
            if (isError)
                // The same tint colours the helper icon, the message text and their semantics
                // entries.
                AnnecyDesignSystem.theme.colors.feedbackDanger03
            else
                AnnecyDesignSystem.theme.colors.neutralDark02
        // The helper row reuses the caller's `modifier`, so it gets the same width and horizontal
        // padding as the card. `clearAndSetSemantics` keeps only the properties set here. The
        // message itself reaches accessibility through the label's content description.
        infoMessage?.let { message ->
            Row(
                modifier = modifier
                    .clearAndSetSemantics {
                        testTag = "ANNECY_INPUT_TEXT_HELPER_TAG"
                        textStyleId = AnnecyDesignSystem.theme.caption100
                        colorId = tint
                    }
                    .displayBounds(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // `getIcon` is called again for `iconId`, so the drawn icon and the recorded id
                // come from the same input.
                Icon(
                    painter = painterResource(getIcon(isError)),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = AnnecyDimens.spacingInlineNano)
                        .size(16.dp)
                        .semantics {
                            testTag = "ANNECY_INPUT_TEXT_HELPER_ICON_TAG"
                            heightId = 16.dp
                            widthId = 16.dp
                            marginTopId = AnnecyDimens.spacingInlineNano
                            colorId = tint
                            iconId = getIcon(isError)
                        }
                        .displayBounds(),
                    tint = tint
                )
                // Its own semantics are cleared so the message is not announced a second time.
                Text(
                    text = message,
                    modifier = Modifier
                        .clearAndSetSemantics { }
                        .padding(
                            start = AnnecyDimens.spacingInlineQuarck,
                            top = AnnecyDimens.spacingInlineNano,
                            end = AnnecyDimens.spacingInlineQuarck
                        )
                        .displayBounds(),
                    color = tint,
                    textAlign = TextAlign.Left,
                    style = AnnecyDesignSystem.theme.caption100
                )
            }
        }
    }
}

/**
 * Returns the composable for the TextField's trailing slot, or null for none. Password keyboard
 * types take precedence: they always show the eye toggle and ignore `trailingIcon` and
 * `onTrailingIconClicked`. In both icon branches a custom tint overrides `TintColor(isError)`.
 */
@Composable
private fun getTrailingIcon(
    trailingIcon: Painter?,
    contentDescriptionTrailingIcon: String?,
    isPasswordVisible: Boolean,
    isError: Boolean,
    customTintColor: Color? = null,
    keyboardType: AnnecyKeyboardType,
    onPasswordIconClicked: () -> Unit,
    onTrailingIconClicked: () -> Unit,
): (@Composable () -> Unit)? {
    return when {
        keyboardType == AnnecyKeyboardType.TextPassword || keyboardType == AnnecyKeyboardType.NumberPassword
        -> {
            {
                // `first` holds the content description and `second` the painter; both come from
                // the same visibility flag.
                val icon = getInfoPasswordIcon(isPasswordVisible).second
                val description = getInfoPasswordIcon(isPasswordVisible).first
                val iconTint = customTintColor ?: TintColor(isError)
                AnnecyButtonIcon(
                    modifier = Modifier.padding(end = AnnecyDimens.spacingQuarck),
                    icon = icon,
                    iconTint = iconTint,
                    contentDescription = description,
                    onClick = onPasswordIconClicked)

            }
        }
        trailingIcon != null ->
        {
            {
                // A null description is turned into an empty string.
                val contentDescription = contentDescriptionTrailingIcon?: ""
                val iconTint = customTintColor ?: TintColor(isError)
                AnnecyButtonIcon(
                    modifier = Modifier.padding(end = AnnecyDimens.spacingQuarck),
                    icon = trailingIcon,
                    iconTint = iconTint,
                    contentDescription = contentDescription,
                    onClick = onTrailingIconClicked
                )
            }
        }
        else ->
            {
                // Null makes the TextField draw no trailing icon.
                null
            }
    }
}

/**
 * Returns a drawable id: the wrong icon for errors, the info icon otherwise.
 */
private fun getIcon(error: Boolean): Int {
    return if (error) {
        R.drawable.ic_wrong_filled_sm
    } else {
        R.drawable.ic_info_filled
    }
}

/**
 * Maps the design-system keyboard type onto Compose's `KeyboardType`; both password variants keep
 * a normal keyboard of their base type.
 */
private fun getAnnecyKeyboardType(annecyKeyboardType: AnnecyKeyboardType): KeyboardType {
    return when(annecyKeyboardType) {
        AnnecyKeyboardType.Text -> KeyboardType.Text
        AnnecyKeyboardType.Ascii -> KeyboardType.Ascii
        AnnecyKeyboardType.Number -> KeyboardType.Number
        AnnecyKeyboardType.Phone -> KeyboardType.Phone
        AnnecyKeyboardType.Email -> KeyboardType.Email
        AnnecyKeyboardType.Uri -> KeyboardType.Uri
        AnnecyKeyboardType.TextPassword -> KeyboardType.Text
        AnnecyKeyboardType.NumberPassword -> KeyboardType.Number
        else -> {
            // Any other value falls back to a text keyboard.
            KeyboardType.Text
        }
    }
}

/**
 * Returns the description paired with the painter. While the password is visible it offers the
 * closed eye with the hide description, and otherwise the open eye with the show description.
 */
@Composable
private fun getInfoPasswordIcon(passwordVisible: Boolean): Pair<String, Painter> {
    return if (passwordVisible) {
        Pair(
            stringResource(R.string.content_description_hide_password),
            painterResource(R.drawable.ic_eye_closed_outline_md)
        )
    } else {
        Pair(
            stringResource(R.string.content_description_show_password),
            painterResource(R.drawable.ic_eye_open_outline_md)
        )
    }
}

/**
 * Public so other code can build the same description. It appends the
 * `messageOrEmptyWithStartComma` result for the placeholder, then for the info message, to the
 * hint.
 */
fun getContentDescription(hint: String, placeholder: String?, infoMessage: String?) : String {
    return hint + placeholder.messageOrEmptyWithStartComma() + infoMessage.messageOrEmptyWithStartComma()
}

/**
 * Lets the keyboard action setup choose between a forwarding lambda and null for a nullable
 * listener.
 */
private fun (() -> Unit)?.isNotNull(): Boolean {
    return this != null
}
