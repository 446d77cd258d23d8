package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.runtime.MutableState

/**
 * A function that handles the input of a single PIN field.
 */
internal class PinFirstCharHandler(
    private val textField: MutableState<String>,
    private val fieldList: List<MutableState<String>>,
    private val pinSize: PinSize,
    private val onTokenFilled: (String) -> Unit
) : (String) -> Unit {

    /**
     * Keeps the first character of the input, filtered for only numbers, in [textField]
     * and checks whether all fields are filled.
     *
     * @param str [String] - pin input string.
     */
    override fun invoke(str: String) {
        // Only the first character is kept, and it is taken before filtering. Anything after it in
        // pasted text is dropped.
        val newValue = str.safeFirst().filterNumber()
        textField.value = newValue
        // The check runs after every edit, including edits that clear this field.
        allFieldsIsFilled(
            fieldList = fieldList,
            pinSize = pinSize.size,
            callback = PinTokenCallback(onTokenFilled)
        )
    }
}
