/*
 * Semantics block that gives a node a custom description and the Button role; its accessibility
 * click runs ServiceMenuFlagActionLambda, so activating it sends ServiceOptionJ through onUiEvent.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuLabelledButtonSemantics(
    private val customContentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        receiver: SemanticsPropertyReceiver
    ) {
        receiver.contentDescription = customContentDescription
        receiver.role = Role.Button
        // The Boolean returned by the handler tells Compose whether the click was consumed, and
        // this handler always returns true.
        receiver.onClick(action = ServiceMenuFlagActionLambda(onUiEvent))
    }
}
