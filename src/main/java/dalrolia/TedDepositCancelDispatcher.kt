package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi.TedDepositAction

/**
 * Sends [TedDepositAction.Cancel] to the UI event handler.
 * @param onUiEvent Callback invoked to handle actions
 */
internal class TedDepositCancelDispatcher(
    private val onUiEvent: (uiEvent: TedDepositAction) -> Unit
) : () -> Unit {
    /**
     * Implementing () -> Unit lets an instance stand in for any no-argument callback.
     */
    override fun invoke() {
        onUiEvent(TedDepositAction.Cancel)
    }
}
