/*
 * Adapts the profile callback into a Boolean click action that requests editing and reports the
 * click as handled.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class ConfirmActionLambda(private val onUiEvent: (ProfileAction) -> Unit) : () -> Boolean {

    override fun invoke(): Boolean {
        return dispatchEdit()
    }

    fun dispatchEdit(): Boolean {
        this.onUiEvent.invoke(ProfileAction.Edit)
        return true
    }
}
