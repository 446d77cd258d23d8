/*
 * Turns a flow of Balances into a flow of their minimum debt amounts by collecting the source
 * through MinimumDebtAmountCollector, which skips balances without that amount.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.AmountAndCurrency
import br.com.cysanex.dalrolia.parcele.domain.model.Balances
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MinimumDebtAmountFlow(
    private val flow: Flow<Balances>
) : Flow<AmountAndCurrency> {
    override suspend fun collect(collector: FlowCollector<AmountAndCurrency>) {
        // Each collect call starts a new collection of the source and suspends until it ends.
        flow.collect(MinimumDebtAmountCollector<Balances>(collector))
    }
}
