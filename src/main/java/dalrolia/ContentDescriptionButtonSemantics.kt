/*
 * Marks a Compose semantics node as a button with a fixed description, and hands its accessibility
 * click to a ServiceMenuToggleCallback built around onUiEvent.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

internal class ContentDescriptionButtonSemantics(
    private val contentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = contentDescription
        semantics.role = Role.Button
        // ServiceMenuToggleCallback decides which action this click sends and what it returns.
        semantics.onClick(action = ServiceMenuToggleCallback(onUiEvent))
    }
}
