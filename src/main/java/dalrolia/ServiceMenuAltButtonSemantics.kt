/*
 * Semantics block for an accessible button: it sets the announced description and the Button role,
 * and wires the accessibility click to ServiceMenuAckActionLambda, which sends ServiceOptionN
 * through onUiEvent.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuAltButtonSemantics(
    private val customContentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        receiver: SemanticsPropertyReceiver
    ) {
        receiver.contentDescription = customContentDescription
        receiver.role = Role.Button
        // Each invocation builds a new handler that captures the same onUiEvent.
        receiver.onClick(action = ServiceMenuAckActionLambda(onUiEvent))
    }
}
