/*
 * Lets callers request a clear; clear() sets a snapshot-state flag, so composables reading
 * updateFields recompose.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.runtime.mutableStateOf

class InputPinController {

    private val updateFieldsDelegate = mutableStateOf(false)
    internal var updateFields: Boolean
        get() = updateFieldsDelegate.value
        set(value) { updateFieldsDelegate.value = value }

    fun clear() {
        updateFields = true
    }
}
