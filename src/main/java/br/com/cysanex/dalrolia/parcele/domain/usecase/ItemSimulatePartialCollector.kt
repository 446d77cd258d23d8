/*
 * Adds each incoming ItemSimulate's zero-or-negative parcel totals to its totalPrice and emits the
 * resulting copy to the wrapped collector.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ItemSimulate
import dalrolia.sum
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

class ItemSimulatePartialCollector(
    private val downstream: FlowCollector<ItemSimulate>,
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        // A value that is not an ItemSimulate fails here with a ClassCastException.
        with(value as ItemSimulate) {
            // Only transactions whose total is zero or negative take part in the partial balance
            val updatedItems = listItemParcele.filter { it.totalValue.convertValor() <= BigDecimal.ZERO }

            // Grouping then folding still counts every filtered total once: -10, -10 and -5 give
            // -25, so a totalPrice of 100 becomes 75.
            val sumFuture = updatedItems
                .groupBy { it.totalValue }
                .mapValues { (_, items) -> items.fold(BigDecimal.valueOf(0L)) { a, b -> a.plus(b.totalValue.convertValor()) } }
                .values
                .sum()

            val future = totalPrice.plus(sumFuture)

            downstream.emit(
                copy(
                    totalPrice = future,
                ),
            )
        }
    }
}
