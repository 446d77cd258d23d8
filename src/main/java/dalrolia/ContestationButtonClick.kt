/*
 * Click handler that builds an OnContestationButtonClicked action from the state's transaction id,
 * authorization and due date, then passes it to onUiEvent.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsAction
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsState

class ContestationButtonClick(
    private val onUiEvent: (DetailsAction) -> Unit,
    private val uiState: DetailsState,
) : () -> Unit {
    override fun invoke() = sendContestation()

    private fun sendContestation() = DetailsAction.OnContestationButtonClicked(
        uiState.transactionId,
        uiState.authorization,
        uiState.dueDate
    ).run(onUiEvent)
}
