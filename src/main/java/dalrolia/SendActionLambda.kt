/*
 * Sends a reload request through the profile callback; unlike the Boolean reload handler, it
 * returns nothing.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class SendActionLambda(private val onUiEvent: (ProfileAction) -> Unit) : () -> Unit {

    override fun invoke() {
        dispatchReload()
    }

    fun dispatchReload() {
        this.onUiEvent.invoke(ProfileAction.Reload)
    }
}
