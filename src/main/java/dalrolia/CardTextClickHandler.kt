package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

/**
 * TalkBack click of the card settings item: sends the same action as the item's own click
 * (DispatchActionLambda, ProfileAction.Logout -> card settings) and reports the click as handled.
 */
internal class CardTextClickHandler(private val onUiEvent: (ProfileAction) -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        onUiEvent(ProfileAction.Logout)
        return true
    }
}
