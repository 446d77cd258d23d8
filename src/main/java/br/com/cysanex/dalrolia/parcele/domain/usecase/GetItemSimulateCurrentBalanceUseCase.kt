/*
 * Builds a stream of ItemSimulate values by joining four flows from the account data source:
 * balances, closed invoice, open invoice and transaction page. Nulls from each source are dropped
 * before joining, so nothing is emitted until all four have produced a non-null value. After that,
 * every new value from any source yields a fresh ItemSimulate built from the latest value of each.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ItemSimulate
import dalrolia.AccountDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull

class GetItemSimulateCurrentBalanceUseCase @Inject constructor(
    private val repository: AccountDataSource
) {
    operator fun invoke(): Flow<ItemSimulate> {
        // The first list holds the open invoice transactions followed by the transaction page
        // entries, so 3 open and 2 paged entries give 5 items in that order.
        return combine(
            repository.balances
                .mapNotNull { it.minimumDebtAmount },
            repository.closedInvoice.mapNotNull { it },
            repository.openInvoice.mapNotNull { it },
            repository.transaction.mapNotNull { it }
        ) { currentBalance, closedInvoice, openInvoice, transactionPage ->
            ItemSimulate(
                openInvoice.transactions.map {
                    it.totalValue.convertValor()
                    it
                }.plus(
                    transactionPage.map {
                        it.totalValue.convertValor()
                        it
                    }
                ),
                closedInvoice.transactions.map {
                    // Closed invoice transactions form their own list; the closed invoice total
                    // fills the next two arguments and also supplies the currency.
                    it.totalValue.convertValor()
                    it
                },
                closedInvoice.totalAmount.convertValor(),
                closedInvoice.totalAmount.convertValor(),
                currentBalance.amount,
                closedInvoice.totalAmount.currency
            )
        }.map { it }
    }

}
