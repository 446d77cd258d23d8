/*
 * Adapts the profile callback into a no-argument action that sends a logout request and returns
 * nothing.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class DispatchActionLambda(private val onUiEvent: (ProfileAction) -> Unit) : () -> Unit {

    override fun invoke() {
        dispatchLogout()
    }

    fun dispatchLogout() {
        this.onUiEvent.invoke(ProfileAction.Logout)
    }
}
