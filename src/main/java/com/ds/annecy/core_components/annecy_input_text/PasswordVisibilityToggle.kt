/*
 * Callback that flips the shared visibility state on each call, so true becomes false and back.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.runtime.MutableState

private class PasswordVisibilityToggle(
    private val passwordVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        passwordVisible.value = passwordVisible.value.not()
    }
}
