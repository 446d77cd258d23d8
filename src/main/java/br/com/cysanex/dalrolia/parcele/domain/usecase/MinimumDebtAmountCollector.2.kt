package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.AmountAndCurrency
import br.com.cysanex.dalrolia.parcele.domain.model.Balances
import kotlinx.coroutines.flow.FlowCollector

// Passes on the minimum debt amount of each Balances, skipping those without one.
class MinimumDebtAmountCollector<T>(
    private val downstream: FlowCollector<AmountAndCurrency>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a Balances, null included, throws here and ends collection.
        val minimumDebtAmount: AmountAndCurrency? = (value as Balances).minimumDebtAmount
        // Balances without an amount are dropped, so downstream can receive fewer items than the
        // source.
        if (minimumDebtAmount != null) {
            downstream.emit(minimumDebtAmount)
        }
    }
}
