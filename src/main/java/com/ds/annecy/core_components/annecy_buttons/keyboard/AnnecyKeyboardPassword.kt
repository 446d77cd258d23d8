/*
 * Draws a numeric password keypad in Compose whose keys show the labels the caller supplies as
 * EncryptedDigit values, and hands those same values back when a key is pressed. The main
 * composable splits the digit list into three rows by position and passes each row to
 * SortedNumbers. SortedNumbers creates one KeyboardButton per digit and, on the last row only,
 * adds a wide clear key. A primary confirm button closes the column. Each digit tap, clear tap and
 * clear long press runs the caller's callback and then vibrates the device. Colours, sizes and
 * labels come from the private and internal values at the bottom of the file.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.ds.annecy.core_components.annecy_buttons.keyboard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ButtonColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_buttons.ButtonSizes
import com.ds.annecy.core_components.annecy_buttons.implement.AnnecyButtonTextImplement
import com.ds.annecy.core_components.annecy_buttons.implement.AnnecyKeyboardPasswordTextImplement
import com.ds.annecy.core_components.annecy_buttons.implement.ButtonKeyboardImplement
import com.ds.annecy.core_components.annecy_buttons.resources.buttonPrimaryColors
import com.ds.annecy.core_components.annecy_buttons.resources.buttonSecondaryColors
import com.ds.annecy.core_components.annecy_buttons.resources.buttonShape
import com.ds.annecy.core_components.annecy_buttons.resources.SecondaryBorderStroke
import com.ds.annecy.core_components.annecy_input_text.pin.SpacingLineNano
import com.ds.annecy.core_components.annecy_input_text.pin.SpacingLineXXXS
import com.ds.annecy.core_components.exceptions.AnnecyException
import com.ds.annecy.core_components.ripples.BrandRippleTheme
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.AnnecyMargin
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.setColorId
import com.ds.annecy.core_components.utils.setIconId
import com.ds.annecy.core_components.utils.setMarginId
import com.ds.annecy.core_components.utils.setMarginStartId
import com.ds.annecy.core_components.utils.setTextStyleId
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.commons.extensions.appCompatViber
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * These spacing values are used both as layout spacing and in the semantics set*Id calls below, so
 * changing one value changes both.
 */
private val SpaceBetweenButtons = AnnecyDimens.spacingNano
private val SpaceBetweenIconAndText = AnnecyDimens.spacingNano
private val ContainerPadding = AnnecyDimens.spacingXXXS

/**
 * The caller owns the digits and the confirm-enabled flag and must pass a new list to change the
 * keys. Only the third row receives onClearPressed, while onLongClearPressed is passed to every
 * row but is used only by the clear key.
 */
@Composable
internal fun AnnecyKeyboardPassword(
    modifier: Modifier = Modifier,
    confirmButtonText: String = ButtonConfirmText,
    confirmButtonEnabled: Boolean = false,
    encryptedDigits: List<EncryptedDigit>,
    onNumberPressed: (encryptedNumber: EncryptedDigit) -> Unit,
    onClearPressed: () -> Unit,
    onLongClearPressed: () -> Unit,
    onConfirmPressed: () -> Unit
) {
    val digits: MutableState<List<EncryptedDigit>> = remember {
        mutableStateOf(encryptedDigits)
    }

    // This runs on every recomposition, so the latest encryptedDigits always replaces the
    // remembered initial value. An empty list is swapped for ten blank keys, so the grid keeps its
    // shape before digits arrive.
    digits.value = encryptedDigits.ifEmpty { EmptyList }

    // The rows are rebuilt on every composition. Ten digits split 4, 4 and 2. Every index from 8
    // upward lands in the third row, so a longer list widens that row instead of adding rows.
    val firstRow = arrayListOf<EncryptedDigit>()
    val secondRow = arrayListOf<EncryptedDigit>()
    val thirdRow = arrayListOf<EncryptedDigit>()

    // Digits 0-3 go to the first row, 4-7 to the second, the rest to the last one
    digits.value.forEachIndexed { index, i ->
        when (index) {
            in FirstColumn -> firstRow.add(i)
            in SecondColumn -> secondRow.add(i)
            else -> thirdRow.add(i)
        }
    }

    // The order of children sets the order on screen from top to bottom: divider, header, three
    // digit rows separated by equal margins, then the confirm button.
    Column(
        modifier = modifier
            .semantics {
                testTag = "KEYBOARD_CONTAINER_TAG"
                setColorId(ContainerBackground)
                setMarginId(ContainerPadding)
                setMarginStartId(SpaceBetweenButtons)
            }
            .background(ContainerBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnnecyDivider(true)
        AnnecyMargin(size = ContainerPadding)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The lock icon is decorative: contentDescription is null, so accessibility relies on
            // the header text beside it.
            Icon(
                modifier = Modifier
                    .semantics {
                        testTag = "KEYBOARD_ICON_TAG"
                        setIconId(
                            R.drawable.ic_lock_outline
                        )
                        setColorId(IconColor)
                    }
                    .padding(
                        start = SpacingLineXXXS
                    )
                    .size(
                        size = IconLockSize
                    ),
                painter = painterResource(id = R.drawable.ic_lock_outline),
                contentDescription = null,
                tint = IconColor
            )

            // clearAndSetSemantics drops the Text's own semantics and declares the header again as
            // text and description. Accessibility services and tests therefore see exactly one
            // node carrying the header string.
            Text(
                text = KeyboardHeader,
                modifier = Modifier
                    .clearAndSetSemantics {
                        contentDescription = KeyboardHeader
                        text = AnnotatedString(KeyboardHeader)
                        testTag = "KEYBOARD_TEXT_TAG"
                        setMarginStartId(SpaceBetweenIconAndText)
                        setTextStyleId(SupportTextStyle)
                    }
                    .fillMaxWidth()
                    .padding(
                        start = SpaceBetweenIconAndText,
                        end = ContainerPadding
                    ),
                style = SupportTextStyle
            )
        }
        AnnecyMargin(size = SpaceBetweenButtons)
        SortedNumbers(
            list = firstRow,
            onNumberPressed = onNumberPressed,
            onLongClearPressed = onLongClearPressed
        )
        AnnecyMargin(size = SpaceBetweenButtons)

        SortedNumbers(
            list = secondRow,
            onNumberPressed = onNumberPressed,
            onLongClearPressed = onLongClearPressed
        )
        AnnecyMargin(size = SpaceBetweenButtons)

        SortedNumbers(
            list = thirdRow,
            isLastRow = true,
            onNumberPressed = onNumberPressed,
            onClearPressed = onClearPressed,
            onLongClearPressed = onLongClearPressed
        )
        AnnecyMargin(size = SpaceBetweenButtons)

        // The confirm button stays disabled unless the caller sets confirmButtonEnabled, because
        // that parameter defaults to false.
        KeyboardButtonFixed(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ContainerPadding,
                    top = ContainerPadding,
                    end = ContainerPadding,
                    bottom = ContainerPadding
                ),
            text = confirmButtonText,
            isEnabled = confirmButtonEnabled,
            onClick = onConfirmPressed
        )
    }
}

/**
 * Lays out one row of digit keys with equal weight and appends a clear key of weight 2.11 when
 * isLastRow is true. Example: the third row of a ten-digit list has two keys of weight 1 plus the
 * clear key, so the clear key gets 2.11 / 4.11, about 51%, of the width left after the gaps.
 */
@Composable
private fun SortedNumbers(
    list: List<EncryptedDigit>,
    isLastRow: Boolean = false,
    onNumberPressed: (encryptedDigit: EncryptedDigit) -> Unit,
    onClearPressed: (() -> Unit)? = null,
    onLongClearPressed: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingLineXXXS
            ),
        horizontalArrangement = Arrangement.spacedBy(SpacingLineNano),
        verticalAlignment = Alignment.Top
    ) {
        // The label is read through getNumber during composition. The click lambda reads the same
        // row list and index again when the key is pressed, so the callback receives the
        // EncryptedDigit object and not only its key string.
        list.forEachIndexed { index, _ ->
            val number = getNumber(list, index).key

            KeyboardButton(
                text = number,
                sizes = ButtonSizes.MD,
                modifier = Modifier
                    .weight(weight = ButtonNumberWeight),
                onClick = { onNumberPressed(getNumber(list, index)) },
            )
        }

        if (isLastRow) {
            // onClearPressed is nullable because the other rows never show this key. With a null
            // callback, a tap only vibrates.
            KeyboardButtonClear(
                text = ButtonClearText,
                modifier = Modifier
                    .weight(weight = ButtonClearWeight),
                onClick = { onClearPressed?.invoke() },
                onLongPress = onLongClearPressed
            )
        }
    }
}

/**
 * Turns any failure of the indexed read, such as an index outside the list, into an
 * AnnecyException with a fixed message; the original exception is not attached.
 */
private fun getNumber(list: List<EncryptedDigit>, index: Int): EncryptedDigit {
    return try {
        list[index]
    } catch (e: Exception) {
        throw AnnecyException("AnnecyKeyboardPassword - list numbers invalid")
    }
}

/**
 * The button is always enabled and never loading, and it falls back to buttonSecondaryColors(true,
 * false) when no colours are given. On click, the caller's onClick runs first, then the device
 * vibrates through appCompatViber using the composition's Context.
 */
@Composable
internal fun KeyboardButton(
    modifier: Modifier = Modifier,
    text: String,
    sizes: ButtonSizes = ButtonSizes.MD,
    colors: ButtonColors? = null,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    ButtonKeyboardImplement(
        sizes = sizes,
        enabled = true,
        loading = false,
        colors = colors ?: buttonSecondaryColors(true, false),
        onClick = {
            onClick()
            context.appCompatViber()
        },
        modifier = modifier.displayBounds(),
        textContent = {
            AnnecyKeyboardPasswordTextImplement(
                buttonType = ButtonType.SECONDARY,
                isEnabled = true,
                isLoading = false,
                text = text
            )
        }
    )
}

/**
 * Uses combinedClickable so that a tap and a long press get separate handlers; each one calls its
 * callback and then vibrates. isEnable gates only the gestures, while the label is always drawn as
 * enabled.
 */
@Composable
private fun KeyboardButtonClear(
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    text: String,
    onLongPress: () -> Unit,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    val tapGestures =
        Modifier.combinedClickable(
            enabled = isEnable,
            onLongClick = {
                onLongPress()
                context.appCompatViber()
            },
            onClick = {
                onClick()
                context.appCompatViber()
            })

    // Sets the ripple theme for the clickable inside this block only, so the other keys keep the
    // surrounding theme.
    CompositionLocalProvider(LocalRippleTheme provides BrandRippleTheme()) {
        // Modifier order matters here. clip comes before the gesture modifier, so the ripple stays
        // inside the rounded shape. sizeIn comes after it, so the touch area is at least 48 dp on
        // each side.
        Row(
            modifier =
            modifier
                .clip(
                    buttonShape(
                        roundedConer = AnnecyDimens.buttonHeightMD
                    )
                )
                .border(
                    border =
                    SecondaryBorderStroke(true, false),
                    shape =
                    buttonShape(
                        roundedConer = AnnecyDimens.buttonHeightMD
                    )
                )
                .semantics {
                    testTag = "KEYBOARD_CLEAR_BUTTON_TAG"
                    setIconId(R.drawable.ic_backspace)
                    // IconTint is a lambda, so the brand check runs each time it is called, here
                    // and again for the Icon tint.
                    setColorId(IconTint())
                    role = Role.Button
                }
                .then(tapGestures)
                .sizeIn(
                    minWidth = ButtonMinSize,
                    minHeight = ButtonMinSize
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_backspace),
                contentDescription = null,
                modifier =
                (Modifier
                        .size(IconSize)).displayBounds(),
                tint = IconTint()
            )

            AnnecyKeyboardPasswordTextImplement(
                buttonType = ButtonType.SECONDARY,
                isEnabled = true,
                isLoading = false,
                text = text
            )
        }
    }
}

/**
 * Unlike KeyboardButton, this passes isEnabled through to the button and its label, and its
 * primary colours depend on that flag. It does not vibrate on click. The test tag is added after
 * the caller's modifier.
 */
@Composable
internal fun KeyboardButtonFixed(
    modifier: Modifier = Modifier,
    text: String,
    sizes: ButtonSizes = ButtonSizes.MD,
    colors: ButtonColors? = null,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    ButtonKeyboardImplement(
        sizes = sizes,
        enabled = isEnabled,
        loading = false,
        colors = colors ?: buttonPrimaryColors(isEnabled, false),
        onClick = onClick,
        modifier = modifier.then(
                Modifier.semantics {
                    testTag = "buttonLoading"
                }
            ).displayBounds(),
        textContent = {
            AnnecyButtonTextImplement(
                buttonType = ButtonType.PRIMARY,
                buttonSizes = sizes,
                isEnabled = isEnabled,
                isLoading = false,
                text = text
            )
        }
    )
}

/**
 * Digit keys share the row width equally by weight, the clear key takes 2.11 times a digit key's
 * share, and 48 dp is the clear key's minimum width and height.
 */
private val IconSize = 24.dp
private val IconLockSize = 32.dp
private val ButtonMinSize = 48.dp
private val ButtonNumberWeight = 1f
private val ButtonClearWeight = 2.11f
/**
 * These are index ranges into the digit list, used to assign digits to the first and second rows;
 * they are not column positions.
 */
private val FirstColumn = 0..3
private val SecondColumn = 4..7

internal val ContainerBackground = annecyColors.neutralLightPure
internal val IconColor = annecyColors.neutralDark02
/**
 * Recomputed on every call: it returns brandPrimary03 when the current brand matches the brand
 * name checked here, and brandPrimaryPure otherwise.
 */
internal val IconTint: () -> Color = {
    if (AnnecyDesignSystem.currentBrand == "SAMS") annecyColors.brandPrimary03 else annecyColors.brandPrimaryPure
}

/**
 * TextStyle.copy takes the colour as its first parameter, so this is caption100 recoloured to
 * neutralDark03.
 */
internal val SupportTextStyle = AnnecyDesignSystem.theme.caption100.copy(annecyColors.neutralDark03)

/**
 * User-facing Portuguese labels for the confirm key, the clear key and the header; the header
 * tells the user that the numbers are shuffled.
 */
private const val ButtonConfirmText = "Confirmar senha"
private const val ButtonClearText = "Limpar"
private const val KeyboardHeader =
    "Teclado encriptado. Para sua segurança os números são embaralhados"

// Blank keys shown while no digits have been provided
private val EmptyList = listOf(
    EncryptedDigit(""), EncryptedDigit(""), EncryptedDigit(""),
    EncryptedDigit(""), EncryptedDigit(""), EncryptedDigit(""),
    EncryptedDigit(""), EncryptedDigit(""), EncryptedDigit(""),
    EncryptedDigit("")
)
