/*
 * Click handler that sends ProfileAction.Load to the callback and returns nothing.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class LoadClick(
    private val onUiEvent: (ProfileAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onUiEvent(ProfileAction.Load)
    }

}
