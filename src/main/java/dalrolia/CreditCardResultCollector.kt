/*
 * Routes credit card results from a flow to UI callbacks: Idle opens chat, Dismissed displays the
 * overlay, and OnShowDialer passes its phone number, which may be null, to the dialer callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.creditcard.mvi.CreditCardResult
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import kotlinx.coroutines.flow.FlowCollector

private class CreditCardResultCollector(
    private val onShowChat: () -> Unit,
    private val overlayState: OverlayState,
    private val onShowDialer: (String?) -> Unit
) : FlowCollector<CreditCardResult> {

    override suspend fun emit(result: CreditCardResult) {
        // Any other result type is ignored.
        when (result) {
            is CreditCardResult.Idle -> onShowChat()
            is CreditCardResult.Dismissed -> overlayState.display()
            is CreditCardResult.OnShowDialer -> onShowDialer(result.phoneNumber)
            else -> Unit
        }
    }
}
