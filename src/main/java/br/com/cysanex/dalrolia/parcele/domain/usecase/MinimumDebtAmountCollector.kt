/*
 * Passes only the minimum debt amount of each Balances value to the wrapped collector.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.AmountAndCurrency
import br.com.cysanex.dalrolia.parcele.domain.model.Balances
import kotlinx.coroutines.flow.FlowCollector

public class MinimumDebtAmountCollector<T>(
    private val collector: FlowCollector<AmountAndCurrency>,
) : FlowCollector<Balances> {
    override suspend fun emit(value: Balances) {
        // A Balances whose minimumDebtAmount is null emits nothing, so downstream can receive
        // fewer items than the source produced.
        value.minimumDebtAmount?.let {
            collector.emit(it)
        }
    }
}
