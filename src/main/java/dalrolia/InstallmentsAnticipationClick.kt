/*
 * Click handler that builds an OnInstallmentsAnticipation action from the state's transaction id
 * and sernoInstallment, then passes it to onUiEvent.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsAction
import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsState

class InstallmentsAnticipationClick(
    private val onUiEvent: (DetailsAction) -> Unit,
    private val uiState: DetailsState,
) : () -> Unit {
    /**
     * Each call builds a new action from the state captured when the handler was created.
     */
    override fun invoke() = sendAnticipation()

    private fun sendAnticipation() = DetailsAction.OnInstallmentsAnticipation(
        uiState.transactionId,
        uiState.sernoInstallment
    ).run(onUiEvent)
}
