/*
 * Collects card status results from a flow and turns three of them into UI actions: opening chat,
 * showing the call-center overlay, or dialing the result's phone number.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.cardstatus.mvi.CreditCardStatusResult

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

class CreditCardStatusCollector(
    private val onShowChat: () -> Unit,
    private val overlayState: OverlayState,
    private val onShowDialer: (String) -> Unit,
) : FlowCollector<CreditCardStatusResult> {
    override suspend fun emit(result: CreditCardStatusResult) {
        when (result) {
            is CreditCardStatusResult.OpenChat -> onShowChat()
            is CreditCardStatusResult.OpenCallCenter -> overlayState.display()
            is CreditCardStatusResult.OnShowDialer -> onShowDialer(result.phoneNumber)
            else -> Unit
        }
    }
}
