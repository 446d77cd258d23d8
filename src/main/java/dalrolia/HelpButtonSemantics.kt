/*
 * Semantics block for the help button that gives accessibility services a label, the Button role
 * and a click action that sends HelpClick to onUiEvent.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class HelpButtonSemantics(
    private val helpContentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = helpContentDescription
        receiver.role = Role.Button
        receiver.onClick {
            onUiEvent(ServiceMenuAction.HelpClick)
            // Returning true tells the semantics framework that the click was handled.
            true
        }
    }
}
