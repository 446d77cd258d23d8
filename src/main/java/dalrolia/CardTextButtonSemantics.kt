/*
 * Sets accessibility semantics for the card text button: a spoken label with its position, the
 * button role, and a click action built from the profile callback.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction

internal class CardTextButtonSemantics(private val configureCardText: String, private val onUiEvent: (ProfileAction) -> Unit) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // The position is fixed here, unlike the user info entry, whose count depends on card
        // state.
        clearAndSetSemantics.contentDescription = this.configureCardText + ", opção 3 de 5"
        clearAndSetSemantics.role = Role.Button
        clearAndSetSemantics.onClick(action = CardTextClickHandler(this.onUiEvent))
    }
}
