package com.ds.annecy.core_components.annecy_input_text

import android.text.TextUtils
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.ds.annecy.core_components.annecy_input_text.constants.AnnecyKeyboardType

private class TextValueChangeHandler(private val annecyKeyboardType: AnnecyKeyboardType,
                                     private val maxLength: MutableState<Int?>,
                                     private val onTextChange: (String) -> Unit,
                                     private val textFieldValue: MutableState<String>,
                                     private val onFillTextComplete: () -> Unit,
                                     private val moveFocusOnFilledText: FocusDirection?,
                                     private val focusManager: FocusManager) : (String) -> Unit {

    override fun invoke(curText: String) {
        val previousText = textFieldValue.value
        textFieldValue.value = when (annecyKeyboardType) {
            // numeric keyboards keep the previous value when the input contains non-digits
            AnnecyKeyboardType.Number, AnnecyKeyboardType.NumberPassword -> {
                if (TextUtils.isDigitsOnly(curText)) {
                    // A null maxLength keeps the whole text; with maxLength 4, "123456" is stored
                    // as "1234". An empty string counts as digits-only, so clearing the field is
                    // allowed.
                    curText.take(maxLength.value ?: curText.length)
                } else {
                    textFieldValue.value
                }
            }
            else -> curText.take(maxLength.value ?: curText.length)
        }

        // Receives the filtered, truncated stored value, not the raw input.
        onTextChange(textFieldValue.value)

        // once the stored value changes and reaches the maximum length, notify and optionally move
        // the focus; rejected or truncated-away input leaves the stored value as it was
        textFieldValue.value.takeIf { it != previousText && it.length == maxLength.value }?.let {
            onFillTextComplete()
            moveFocusOnFilledText?.let { direction ->
                focusManager.moveFocus(direction)
            }
        }
    }
}
