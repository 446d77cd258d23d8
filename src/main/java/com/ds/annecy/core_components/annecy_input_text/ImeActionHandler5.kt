/*
 * Turns an optional listener into a keyboard action that calls it when set, ignoring the scope.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.foundation.text.KeyboardActionScope

private class ImeActionHandler5(private val imeActionListener: (() -> Unit)?) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = imeActionListener?.invoke() ?: Unit
}
