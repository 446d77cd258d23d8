/*
 * Builds the accessibility semantics for the configure button. The spoken description carries a
 * fixed list position, the role is set to button, and a click action forwards to the profile
 * callback.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileViewState

/**
 * Configuração de semântica para o botão de configuração.
 * 
 * VoiceOver/TalkBack lerá: "[texto], opção 2 de 5" ou "[texto], opção 2 de 4".
 */
internal class ConfigureSemantics(
    private val configureText: String,
    private val uiState: ProfileViewState,
    private val onUiEvent: (ProfileAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    
    override fun invoke(properties: SemanticsPropertyReceiver) {
        val hasCard = uiState.hasCardSelected || uiState.hasAccountAndCard
        val position = "2"
        // The list counts five options when a card is selected or both an account and a card
        // exist, and four otherwise. For example, hasCard true gives "2 de 5", and the full text
        // reads "[texto], opção 2 de 5".
        val optionNumber = if (hasCard) "$position de 5" else "$position de 4"
        val fullDescription = "$configureText, opção $optionNumber"
        
        properties.contentDescription = fullDescription
        properties.role = Role.Button
        // ConfigureClick sends ProfileAction.Load and always returns true.
        properties.onClick(action = ConfigureClick(onUiEvent))
    }
    
}
