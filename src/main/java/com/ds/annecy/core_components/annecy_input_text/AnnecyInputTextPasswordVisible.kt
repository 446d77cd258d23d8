/*
 * Factory that creates a new observable Boolean state starting at false on every call.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object AnnecyInputTextPasswordVisible : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
