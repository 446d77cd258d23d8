/*
 * Paste handler for one field: it writes a value derived from the pasted text into that field,
 * then checks the whole list.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.runtime.MutableState

private class FillFirstField(
    private val textField: MutableState<String>,
    private val fieldList: List<MutableState<String>>,
    private val pinSize: PinSize,
    private val onTokenFilled: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(pasteData: String) {
        textField.value = pasteData.safeFirst().filterNumber()
        // The check runs after the write, so it sees the new value; TokenRelay hands any token
        // unchanged to onTokenFilled.
        allFieldsIsFilled(
            fieldList = fieldList,
            pinSize = pinSize.size,
            callback = TokenRelay(onTokenFilled),
        )
    }
}
