package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

/**
 * Action to emit the ActionObjectF keyboard event.
 */
internal class KeyboardActionEmitter2(
    private val onUiEvent: (KeyboardAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        // Sends the same fixed action on every call, and the handler decides what follows.
        onUiEvent(KeyboardAction.ActionObjectF)
    }
}
