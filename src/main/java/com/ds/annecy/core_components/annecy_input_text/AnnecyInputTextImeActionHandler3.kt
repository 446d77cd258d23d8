/*
 * Keyboard action callback that ignores its scope; a null IME listener makes it a no-op.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.foundation.text.KeyboardActionScope

internal class AnnecyInputTextImeActionHandler3(
    private val imeActionListener: (() -> Unit)?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) { imeActionListener?.invoke() }
}
