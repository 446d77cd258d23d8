/*
 * Fills pin fields from pasted text, builds the token once every field is filled, and picks theme
 * colors and icons for the pin states. It also sanitizes typed text and sizes each cell from the
 * available width. The list from getClearFields is the shared state: pasteToken writes into it,
 * and allFieldsIsFilled reads it in order. Its length (4 or 6, from PinSize) also decides which
 * gap total calculatePinSize uses.
 */
@file:JvmName("InputPinUtilsKt")

package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.ds.annecy.core_components.R
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Writes character i of content into field i. A null content does nothing, and a shorter string
 * leaves the later fields untouched. A string longer than fieldList throws
 * IndexOutOfBoundsException. For example, "12" on four fields sets fields 0 and 1 to "1" and "2".
 */
internal fun pasteToken(
    content: String?,
    fieldList: List<MutableState<String>>,
) {
    content?.let {
        it.indices.forEach { index ->
            fieldList[index].value = it[index].toString()
        }
    }
}

internal fun getIcon(isError: Boolean) =
    if (isError) {
        R.drawable.ic_wrong_filled_sm
    } else {
        R.drawable.ic_info_filled
    }

internal fun allFieldsIsFilled(
    fieldList: List<MutableState<String>>,
    pinSize: Int,
    callback: (String) -> Unit,
) {
    // Only non-empty fields are counted. When the count equals pinSize, every field is
    // concatenated in list order and the result is passed to callback; otherwise nothing happens.
    val fulfilledFields = fieldList.filter { it.value.isNotEmpty() }
    if (fulfilledFields.size == pinSize) {
        var token = ""
        fieldList.forEach { state ->
            token += state.value
        }
        callback(token)
    }
}

/**
 * Gets the border color depending on the status of the pin
 *
 * @param isEnabled A boolean to define if the pin inputs are enabled for input
 * @param isInError A boolean to define if there is an error on the pin input
 * @return Color for Input border
 */
@Suppress("ReturnCount")
internal fun getBorderColor(
    isEnabled: Boolean = true,
    isInError: Boolean = false,
): Color {
    // The chosen color depends only on isInError: the danger color when it is true, the neutral
    // color otherwise, whether or not the field is enabled.
    return when {
        isEnabled && isInError -> AnnecyDesignSystem.theme.colors.feedbackDanger03
        isEnabled && !isInError -> AnnecyDesignSystem.theme.colors.neutralLight03
        !isEnabled && isInError -> AnnecyDesignSystem.theme.colors.feedbackDanger03
        else -> AnnecyDesignSystem.theme.colors.neutralLight03
    }
}

/**
 * Gets the text field color depending on the status of the pin
 *
 * @return TextFieldColors of Annecy Text Field
 */
@Composable
internal fun getTextFieldColors() = with(AnnecyDesignSystem.theme) {
    TextFieldDefaults.textFieldColors(
        textColor = colors.neutralDark03,
        disabledTextColor = colors.neutralDark02,
        backgroundColor = colors.transparent,
        cursorColor = colors.brandPrimaryPure,
        errorCursorColor = colors.feedbackDanger03,
        focusedIndicatorColor = colors.transparent,
        unfocusedIndicatorColor = colors.transparent,
        disabledIndicatorColor = colors.transparent,
        errorIndicatorColor = colors.transparent,
        errorLeadingIconColor = colors.feedbackDanger03,
        errorTrailingIconColor = colors.feedbackDanger03,
        focusedLabelColor = colors.neutralDark03,
        errorLabelColor = colors.feedbackDanger03,
        placeholderColor = colors.neutralDark03,
    )
}

/**
 * SpacingLineNano is the margin recorded by the digit semantics modifier.
 */
internal val SpacingLineNano = AnnecyDimens.spacingNano
internal val SpacingLineXXXS = AnnecyDimens.spacingXXXS

@Suppress("MagicNumber")
const val FIVE_PADDING_MULTIPLIER = 5

@Suppress("MagicNumber")
const val THREE_PADDING_MULTIPLIER = 3

@Suppress("MagicNumber")
fun String.safeFirst() =
    if (isNotEmpty()) first().toString() else this

@Suppress("MagicNumber")
fun String.filterNumber(): String {
    val hasDot = contains(".")
    val hasComma = contains(",")
    // replace(this, "") swaps the whole string for an empty one, so any input containing "-", "."
    // or "," becomes "". Any other input is only trimmed. For example, "1.5" becomes "" and " 7 "
    // becomes "7".
    return if (contains("-") || hasDot || hasComma) {
        replace(this, "")
    } else {
        this
    }.trim()
}

@Suppress("MagicNumber")
fun calculatePinSize(maxWidth: Dp, size: Int): Dp {
    // Horizontal space taken by the gaps between the fields
    val padding = if (size == PinSize.SIX.size) {
        (FIVE_PADDING_MULTIPLIER * 8.dp) + (2 * AnnecyDimens.spacingInlineXXXS)
    } else {
        (THREE_PADDING_MULTIPLIER * 8.dp) + (2 * AnnecyDimens.spacingInlineXXXS)
    }
    // The width left after the gaps is multiplied by 48/288, so each cell gets one sixth of it
    // whatever the pin size. For six fields on 360dp the result is (360 − 40 −
    // 2·spacingInlineXXXS)/6 dp.
    val margin = (maxWidth - padding).value
    return (margin * 48 / 288).dp
}

@Composable
internal fun getClearFields(pinSize: Int): List<MutableState<String>> =
    remember {
        // remember has no key, so the list is built once per call site and a later pinSize change
        // does not rebuild it. Any size other than six gets four fields.
        if (pinSize == PinSize.SIX.size) {
            listOf(
                mutableStateOf(""),
                mutableStateOf(""),
                mutableStateOf(""),
                mutableStateOf(""),
                mutableStateOf(""),
                mutableStateOf(""),
            )
        } else {
            listOf(
                mutableStateOf(""),
                mutableStateOf(""),
                mutableStateOf(""),
                mutableStateOf(""),
            )
        }
    }
