package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileAction
import br.com.cysanex.dalrolia.profile.features.profile.mvi.ProfileViewState

/**
 * Configuração de semântica para a área de conta.
 * 
 * VoiceOver/TalkBack lerá:
 * - Com cartão selecionado ou conta e cartão: "[texto], opção 1 de 5"
 * - Caso contrário: "[texto], opção 1 de 4"
 */
internal class AccountInfoSemantics(
    private val accountInfoText: String,
    private val uiState: ProfileViewState,
    private val onUiEvent: (ProfileAction) -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    
    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Same card test as in ConfigureSemantics; both must agree, or screen readers announce
        // different totals.
        val hasCard = uiState.hasCardSelected || uiState.hasAccountAndCard
        val optionNumber = if (hasCard) "1 de 5" else "1 de 4"
        // Example: "Conta" with a card gives "Conta, opção 1 de 5".
        val fullDescription = "$accountInfoText, opção $optionNumber"
        
        properties.contentDescription = fullDescription
        properties.role = Role.Button
        // With Role.Button, screen readers can activate this item, which sends Confirm.
        properties.onClick(action = AccountInfoClick(onUiEvent))
    }
    
}
