package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** Handler for pasting PIN data: spreads the pasted digits over the fields. */
private class FillFieldsFromPaste(
    private val pinSize: PinSize,
    private val fieldList: List<MutableState<String>>,
    private val focusManager: FocusManager,
    private val onTokenFilled: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(clipboardText: String) {
        if (clipboardText.isNotEmpty()) {
            // Non-digits are dropped before truncating, so the first pinSize.size pasted digits
            // are used.
            val filteredClipboardText = clipboardText.filter(Char::isDigit).take(pinSize.size)

            filteredClipboardText.indices.forEach { index ->
                fieldList[index].value = filteredClipboardText[index].toString()
                // Skipping index 0 means n digits move focus n-1 times, ending on the last filled
                // field if focus began at the first.
                if (index != 0) {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }

            allFieldsIsFilled(
                fieldList = fieldList,
                pinSize = pinSize.size,
                callback = TokenForwarder(onTokenFilled),
            )
        }
    }
}
