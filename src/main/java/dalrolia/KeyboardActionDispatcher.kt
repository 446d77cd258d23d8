/*
 * Turns a no-argument call into sending ActionObjectF to the supplied action handler.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

class KeyboardActionDispatcher(
    private val onUiEvent: (KeyboardAction) -> Unit
) : () -> Unit {
    override fun invoke() {
        onUiEvent(KeyboardAction.ActionObjectF)
    }
}
