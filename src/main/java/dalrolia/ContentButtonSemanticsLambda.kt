/*
 * Supplies a semantics block that labels a node with the given content description, marks it as a
 * Button and registers an unlabeled click action. Triggering that action through accessibility
 * sends ServiceOptionA to the handler.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ContentButtonSemanticsLambda(
    private val customContentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        properties.contentDescription = customContentDescription
        properties.role = Role.Button
        properties.onClick(label = null) {
            onUiEvent(ServiceMenuAction.ServiceOptionA)
            // The true result reports the action as performed.
            true
        }
    }
}
