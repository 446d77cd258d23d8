/*
 * Click action that sends ProfileAction.Confirm through the callback and returns true to mark the
 * click as handled.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class AccountInfoClick(
    private val onUiEvent: (ProfileAction) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        onUiEvent(ProfileAction.Confirm)
        return true
    }

}
