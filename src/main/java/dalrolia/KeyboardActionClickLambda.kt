/*
 * Adapts a KeyboardAction callback into a no-argument click handler that always reports
 * ButtonClicked.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.keyboard.mvi.KeyboardAction

class KeyboardActionClickLambda(
    private val onUiEvent: (KeyboardAction) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        onUiEvent(KeyboardAction.ButtonClicked)
    }
}
