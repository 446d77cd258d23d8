/*
 * Adapts the profile callback into a no-argument action that sends a click event and returns
 * nothing.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class DismissActionLambda(private val onUiEvent: (ProfileAction) -> Unit) : () -> Unit {

    override fun invoke() {
        dispatchClick()
    }

    fun dispatchClick() {
        this.onUiEvent.invoke(ProfileAction.Click)
    }
}
