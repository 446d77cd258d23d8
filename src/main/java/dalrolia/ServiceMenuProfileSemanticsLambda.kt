/*
 * Writes the profile node's semantics whenever it is invoked with a receiver. The description is
 * fixed when the object is built, so changed text needs a new instance.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

/**
 * Profile semantics: announced as a button with the given description. Its accessibility click
 * sends ProfileClick, like ServiceMenuProfileClickLambda.
 */
internal class ServiceMenuProfileSemanticsLambda(
    private val profileContentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = profileContentDescription
        receiver.role = Role.Button
        receiver.onClick {
            onUiEvent(ServiceMenuAction.ProfileClick)
            // True tells the accessibility framework that the click was handled; onUiEvent has
            // already been called by this point.
            true
        }
    }
}
