package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.homebank.features.servicemenu.mvi.ServiceMenuAction

/**
 * Semantics block for the rate button. It sets the label and Button role, and its click action
 * goes through RateClickHandler, which sends EvaluateAppClick.
 */
internal class RateButtonSemantics(
    private val rateContentDescription: String,
    private val onUiEvent: (ServiceMenuAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = rateContentDescription
        receiver.role = Role.Button
        receiver.onClick(action = RateClickHandler(onUiEvent))
    }
}
