/*
 * Wraps a callback as a no-argument function: invoking it, or calling dispatchBack directly, sends
 * CardSettingsAction.Back.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction

class CardSettingsActionDispatcher(
        private val onUiEvent: (CardSettingsAction) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        dispatchBack()
    }

    fun dispatchBack() {
        return onUiEvent(CardSettingsAction.Back)
    }
}
