package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * A function that handles token filling.
 *
 * @param pinSize The number of positions of the pin.
 * @param fieldList The list of fields that represent the pin.
 * @param focusManager The [FocusManager] used to move the focus.
 * @param onTokenFilled The callback that is invoked when all fields are filled.
 *
 */
internal class PinTokenFillHandler(
    private val pinSize: PinSize,
    private val fieldList: List<MutableState<String>>,
    private val focusManager: FocusManager,
    private val onTokenFilled: (String) -> Unit
) : (String) -> Unit {

    override fun invoke(str: String) {
        if (str.isNotEmpty()) {
            // Non-digits are dropped before truncating, so "12a45" with size 4 gives "1245".
            val digits = str.filter(Char::isDigit).take(pinSize.size)
            val startIndex = 0
            val endIndex = digits.length
            // At most pinSize.size digits are written, so fieldList needs that many entries.
            // Fields after the last digit keep their old values.
            for (i in startIndex until endIndex) {
                val fieldState = fieldList[i]
                fieldState.value = digits[i].toString()
                // The first digit goes into the field that already has focus. Each later digit
                // moves focus one field on.
                if (i != 0) {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }
            allFieldsIsFilled(
                fieldList = fieldList,
                pinSize = pinSize.size,
                callback = { onTokenFilled(it) }
            )
        }
    }
}
