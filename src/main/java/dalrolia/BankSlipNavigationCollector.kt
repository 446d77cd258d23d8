/*
 * Passes the route of each navigation effect collected from a bank slip effect flow to a callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.ui.effect.BankSlipEffect
import kotlinx.coroutines.flow.FlowCollector

internal class BankSlipNavigationCollector(
    private val onNavigation: (String) -> Unit,
) : FlowCollector<BankSlipEffect> {
    override suspend fun emit(value: BankSlipEffect) {
        // Any other effect type is dropped without action.
        if (value is BankSlipEffect.OnNavigation) {
            onNavigation(value.route)
        }
    }
}
