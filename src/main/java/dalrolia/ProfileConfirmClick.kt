package dalrolia

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

/**
 * Unit-returning counterpart of AccountInfoClick; dispatches the same Confirm action.
 */
internal class ProfileConfirmClick(
    private val onUiEvent: (ProfileAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onUiEvent(ProfileAction.Confirm)
    }

}
