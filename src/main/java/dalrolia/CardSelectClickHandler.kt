/*
 * Adapts the profile callback into a Boolean click action that sends a reload request.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class CardSelectClickHandler(private val onUiEvent: (ProfileAction) -> Unit) : () -> Boolean {

    override fun invoke(): Boolean {
        return dispatchReload()
    }

    fun dispatchReload(): Boolean {
        this.onUiEvent.invoke(ProfileAction.Reload)
        // True reports the click as handled.
        return true
    }
}
