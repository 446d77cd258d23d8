/*
 * Adapts a keyboard action handler into a no-argument callback that sends ButtonClick.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

class OnUiEventCallback(private val onUiEvent: (KeyboardAction) -> Unit) : () -> Unit {
    override fun invoke() {
        onUiEvent(KeyboardAction.ButtonClick)
    }
}
