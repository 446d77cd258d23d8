/*
 * Wraps a UI-event callback as a no-argument click handler that emits the keyboard Click action.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

internal class KeyboardActionClick(private val onUiEvent: (KeyboardAction) -> Unit) : (() -> Unit) {
    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        onUiEvent(KeyboardAction.Click)
    }
}
