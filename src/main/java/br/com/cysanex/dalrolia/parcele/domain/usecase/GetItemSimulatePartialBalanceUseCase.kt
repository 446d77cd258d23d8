/*
 * Builds a stream of ItemSimulate values from four account data flows: minimum debt, closed
 * invoice, open invoice and transactions. Each later change in any source triggers a rebuild from
 * the latest values of all four.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ItemSimulate
import dalrolia.AccountDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetItemSimulatePartialBalanceUseCase @Inject constructor(
    private val repository: AccountDataSource
) {
    /**
     * combine emits nothing until every source has produced a value, and mapNotNull drops nulls,
     * so a missing invoice or debt amount holds back all output.
     */
    operator fun invoke(): Flow<ItemSimulate> = combine(
        repository.balances.mapNotNull { it.minimumDebtAmount },
        repository.closedInvoice.mapNotNull { it },
        repository.openInvoice.mapNotNull { it },
        repository.transaction.mapNotNull { it }
    ) { currency, closeInvoice, openInvoice, transactions ->
        val preAuthorization = currency.amount
        val totalPayment = closeInvoice.totalAmount.currency
        val totalPaymentPlus =
            closeInvoice.totalAmount.convertValor()
        val totalPaymentLess =
            closeInvoice.totalAmount.convertValor()

        val actionArraySimulate =
            closeInvoice.transactions.map {
                it.totalValue.convertValor()
                it
            }
        // The list keeps open-invoice transactions first, followed by the standalone transactions.
        val actionArrayValues =
            openInvoice.transactions.map {
                it.totalValue.convertValor()
                it
            } + transactions.map {
                it.totalValue.convertValor()
                it
            }

        // Arguments are positional, so reordering them changes which field receives each value.
        ItemSimulate(
            actionArrayValues,
            actionArraySimulate,
            totalPaymentPlus,
            totalPaymentLess,
            preAuthorization,
            totalPayment
        )
    }.map { itemSimulate -> itemSimulate }
}
