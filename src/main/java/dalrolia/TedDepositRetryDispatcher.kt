package dalrolia

import br.com.cysanex.dalrolia.accountmanagement.deposittypes.ted.mvi.TedDepositAction

/**
 * Sends [TedDepositAction.Retry] to the UI event handler.
 * @param onUiEvent Callback invoked to handle actions
 */
class TedDepositRetryDispatcher(
    private val onUiEvent: (uiEvent: TedDepositAction) -> Unit
) : () -> Unit {
    /**
     * Each call dispatches Retry again, so repeated invocations produce repeated events.
     */
    override fun invoke() {
        onUiEvent(TedDepositAction.Retry)
    }
}
