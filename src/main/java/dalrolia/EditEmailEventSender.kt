/*
 * Parameterless callback that sends the save-email button click action to the supplied UI event
 * handler each time it is invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.email.mvi.editemail.EditEmailAction

internal class EditEmailEventSender(
    private val onUiEvent: (EditEmailAction) -> Unit
) : () -> Unit {

    override fun invoke() {
        onUiEvent(EditEmailAction.SaveEmailButtonClick)
    }

}
