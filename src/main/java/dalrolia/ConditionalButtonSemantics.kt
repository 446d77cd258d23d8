/*
 * Marks a Compose semantics node as a button with a fixed description, whose accessibility click
 * sends a dismiss action through onUiEvent.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ConditionalButtonSemantics(
    private val contentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
        semantics.role = Role.Button
        // ToggleActionLambda returns true after sending Dismiss, which tells the framework the
        // click was handled.
        semantics.onClick(action = ToggleActionLambda(onUiEvent))
    }
}
