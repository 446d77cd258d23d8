/*
 * Applies a chosen blocking reason in two steps: it dispatches SetSelectedReason to the action
 * callback, then updates the card's blocking status in app state.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReason
import br.com.cysanex.dalrolia.card.features.blockingreason.mvi.BlockingReasonAction
import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateAppState

internal class SelectBlockingReasonHandler(
    private val action: (BlockingReasonAction) -> Unit,
    private val appState: CardDuplicateAppState
) : (BlockingReason) -> Unit {
    override fun invoke(reason: BlockingReason) {
        // This runs before the app-state update, so the action callback sees the selection first.
        action(BlockingReasonAction.SetSelectedReason(reason))
        // Atualiza o status de bloqueio do cartão
        appState.updateCardBlockingStatus(reason)
    }
}
