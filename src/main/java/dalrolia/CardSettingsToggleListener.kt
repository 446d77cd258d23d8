/*
 * Adapts a Boolean toggle callback to onUiEvent, ignoring the checked value and always sending
 * CardSettingsAction.Retry.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cardsettings.mvi.CardSettingsAction

class CardSettingsToggleListener(
    private val onUiEvent: (CardSettingsAction) -> Unit
) : Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        return onUiEvent(CardSettingsAction.Retry)
    }
}
