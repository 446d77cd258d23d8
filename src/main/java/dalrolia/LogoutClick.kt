/*
 * Click action that sends ProfileAction.Logout through the callback and returns true to mark the
 * click as handled.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class LogoutClick(
    private val onUiEvent: (ProfileAction) -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean {
        onUiEvent(ProfileAction.Logout)
        return true
    }

}
