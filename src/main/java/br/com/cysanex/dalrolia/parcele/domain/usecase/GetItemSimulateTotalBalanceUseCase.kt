/*
 * Turns four account streams into one ItemSimulate per change. Null emissions are dropped, and
 * combine waits until every stream has given a value, then rebuilds the item from the latest four
 * on each later emission. The currency and the closed total come from the closed invoice.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ItemSimulate
import dalrolia.AccountDataSource
import javax.inject.Inject
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull

class GetItemSimulateTotalBalanceUseCase @Inject constructor(
    private val repository: AccountDataSource
) {

    // Emits a new simulation item whenever balances, invoices or transactions change
    operator fun invoke(): Flow<ItemSimulate> =
        combine(
            repository.balances.mapNotNull { it },
            repository.closedInvoice.mapNotNull { it },
            repository.openInvoice.mapNotNull { it },
            repository.transaction.mapNotNull { it }
        ) { balances, closedInvoice, openInvoice, transaction ->
            val minimumDebtAmount = balances.minimumDebtAmount?.amount ?: BigDecimal.ZERO
            // The balance passes through convertValor, while the minimum debt uses its amount
            // field directly; both fall back to zero when absent.
            val valor =
                balances.totalBalanceAmount?.convertValor() ?: BigDecimal.ZERO
            val currencyBrl = closedInvoice.totalAmount.currency
            val valorNum = closedInvoice.totalAmount.convertValor()
            val currentInvoice =
                closedInvoice.transactions.map {
                    it.totalValue.convertValor()
                    it
                }
            val closeInvoiceTransactions =
                openInvoice.transactions.map {
                    it.totalValue.convertValor()
                    it
                }
            val openTransactions = transaction.map {
                it.totalValue.convertValor()
                it
            }

            // The items from openInvoice come first and the transaction stream's items follow, so
            // 2 and 3 items give a 5-element list in that order.
            ItemSimulate(
                listItemParcele = closeInvoiceTransactions + openTransactions,
                listCurrentClosedInvoice = currentInvoice,
                totalPrice = valor,
                totalClosedInvoice = valorNum,
                minimumDebtAmount = minimumDebtAmount,
                currency = currencyBrl
            )
        }
}
