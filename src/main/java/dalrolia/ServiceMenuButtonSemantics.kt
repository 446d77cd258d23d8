/*
 * Semantics block that marks a node as a button with a caller-supplied description and routes its
 * accessibility click through onUiEvent.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ServiceMenuButtonSemantics(
    private val customContentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(
        receiver: SemanticsPropertyReceiver
    ) {
        // The announced text comes from the constructor argument, not from the node's visible
        // content.
        receiver.contentDescription = customContentDescription
        // Role.Button lets accessibility services announce the node as a button.
        receiver.role = Role.Button
        // The click action is ConfirmActionLambda2, built around the same onUiEvent callback.
        receiver.onClick(action = ConfirmActionLambda2(onUiEvent))
    }
}
