/*
 * Sets accessibility semantics for the user info entry: a spoken label, the button role, and a
 * click action that reuses the Boolean reload handler. The announced position depends on two
 * view-state flags, so the label is rebuilt from the state held at construction.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileViewState

internal class UserInfoSemanticsLambda(private val userInfoText: String, private val uiState: ProfileViewState, private val onUiEvent: (ProfileAction) -> Unit) : (SemanticsPropertyReceiver) -> Unit {

    /**
     * For example, hasCardSelected true with hasAccountAndCard false yields ", opção 4 de 5",
     * while both flags false yield ", opção 3 de 4".
     */
    override fun invoke(clearAndSetSemantics: SemanticsPropertyReceiver) {
        // The option count depends on whether the card option is shown
        clearAndSetSemantics.contentDescription = this.userInfoText + if (this.uiState.hasCardSelected || this.uiState.hasAccountAndCard) {
            ", opção 4 de 5"
        } else {
            ", opção 3 de 4"
        }
        clearAndSetSemantics.role = Role.Button
        clearAndSetSemantics.onClick(action = CardSelectClickHandler(this.onUiEvent))
    }
}
