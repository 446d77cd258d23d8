/*
 * Wraps a KeyboardAction handler so that calling this object emits ActionObjectG.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

class KeyboardActionSenderTwo(private val onUiEvent: (KeyboardAction) -> Unit) : () -> Unit {

    override fun invoke() {
        sendEvent()
    }

    /**
     * Each call sends the same fixed action and keeps no state between calls.
     */
    fun sendEvent() {
        onUiEvent(KeyboardAction.ActionObjectG)
    }
}
