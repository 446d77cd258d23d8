/*
 * Wraps a KeyboardAction handler so that calling this object emits ActionObjectI.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

class KeyboardActionSenderThree(private val onUiEvent: (KeyboardAction) -> Unit) : () -> Unit {

    /**
     * Calling the instance does the same as sendEvent, one event per call.
     */
    override fun invoke() {
        sendEvent()
    }

    fun sendEvent() {
        onUiEvent(KeyboardAction.ActionObjectI)
    }
}
