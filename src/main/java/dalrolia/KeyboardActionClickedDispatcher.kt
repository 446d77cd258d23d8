package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

class KeyboardActionClickedDispatcher internal constructor(
    private val onUiEvent: (KeyboardAction) -> Unit
) : () -> Unit {
    /**
     * Turns a no-argument click callback into a KeyboardAction.ActionClicked event.
     */
    override fun invoke() = onUiEvent(KeyboardAction.ActionClicked)
}
