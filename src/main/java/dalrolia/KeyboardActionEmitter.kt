/*
 * Zero-argument callback that sends KeyboardAction.ActionObjectC to the supplied handler on each
 * call.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

class KeyboardActionEmitter(
    private val onUiEvent: (KeyboardAction) -> Unit,
) : () -> Unit {
    /**
     * Delegates to emit, so both entry points send the same action.
     */
    override fun invoke() {
        emit()
    }

    fun emit() {
        onUiEvent(KeyboardAction.ActionObjectC)
    }
}
