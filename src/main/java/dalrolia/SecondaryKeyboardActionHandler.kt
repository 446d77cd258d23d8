/*
 * Wraps the keyboard event callback as a no-argument handler that emits the secondary action on
 * every call.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

class SecondaryKeyboardActionHandler(private val onUiEvent: (action: KeyboardAction) -> Unit) : Function0<Unit> {
    override fun invoke() {
        emitAction()
    }

    private fun emitAction() {
        onUiEvent(KeyboardAction.SecondaryAction)
    }
}
