/*
 * Adapts a UI event handler into a no-argument callback that sends the Reset action.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail.ConfirmEmailAction

class ConfirmEmailSecondaryActionLambda internal constructor(
    private val onUiEvent: (ConfirmEmailAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        onUiEvent(ConfirmEmailAction.Reset)
    }
}
