/*
 * Click handler that sends DetailsAction.ClearAction to onUiEvent on every call and reads no
 * state.
 */
package dalrolia

import br.com.cysanex.dalrolia.statement.feature.transactiondetails.mvi.DetailsAction

class ContestationClickAction(
    private val onUiEvent: (DetailsAction) -> Unit
) : () -> Unit {
    override fun invoke() = sendClearAction()

    private fun sendClearAction() = onUiEvent(DetailsAction.ClearAction)
}
