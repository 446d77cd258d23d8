/*
 * Builds accessibility semantics for a service menu button. It applies the given description and
 * the Button role, and registers an accessibility click that sends ServiceOptionO.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuButtonSemanticsLambda(
    private val customContentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = customContentDescription
        receiver.role = Role.Button
        receiver.onClick {
            onUiEvent(ServiceMenuAction.ServiceOptionO)
            // Returning true reports the accessibility click as handled, and only after onUiEvent
            // has run.
            true
        }
    }
}
