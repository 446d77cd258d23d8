/*
 * Keyboard action callback that ignores its scope and calls the optional IME listener when one is
 * set.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.foundation.text.KeyboardActionScope

internal class AnnecyInputTextImeActionHandler2(
    private val imeActionListener: (() -> Unit)?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) { imeActionListener?.invoke() }
}
