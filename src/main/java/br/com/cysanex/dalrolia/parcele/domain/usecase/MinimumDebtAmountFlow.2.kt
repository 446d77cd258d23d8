package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.AmountAndCurrency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MinimumDebtAmountFlow(
    private val source: Flow<Any?>
) : Flow<AmountAndCurrency> {
    /**
     * Each collect re-collects the source, so the amounts are derived again for every collector.
     */
    override suspend fun collect(collector: FlowCollector<AmountAndCurrency>) {
        source.collect(MinimumDebtAmountCollector(collector))
    }
}
