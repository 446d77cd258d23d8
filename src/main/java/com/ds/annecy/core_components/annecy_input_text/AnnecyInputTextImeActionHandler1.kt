/*
 * Keyboard action callback that ignores its scope and runs the optional IME listener, or does
 * nothing when null.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.foundation.text.KeyboardActionScope

internal class AnnecyInputTextImeActionHandler1(
    private val imeActionListener: (() -> Unit)?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) { imeActionListener?.invoke() }
}
