/*
 * Wraps a downstream collector so each simulation is forwarded with its total price adjusted by
 * the sum of its transactions whose converted value is zero or below.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import br.com.cysanex.dalrolia.parcele.model.ItemSimulate

import dalrolia.sum

import java.math.BigDecimal

import kotlinx.coroutines.flow.FlowCollector

public class GetItemSimulateCurrentBalanceUseCaseMapCollector<T>(
    private val downstream: FlowCollector<ItemSimulate>
) : FlowCollector<ItemSimulate> {
  public override suspend fun emit(`value`: ItemSimulate): Unit {
    val listItemParcele: List<Transaction> = value.listItemParcele
    // Keeps only non-positive converted values; for example, 5, -2 and -3 leave -2 and -3.
    val filterNegativeValue = listItemParcele.filter { it.totalValue.convertValor() <= BigDecimal.ZERO }
    val groupCurrency = filterNegativeValue.groupBy { it.totalValue }
    val sumAmount = groupCurrency.mapValues { it.value.sumOf { amount -> amount.totalValue.convertValor() } }
    val totalPrice = value.totalPrice
    // Adding non-positive sums lowers or keeps the price: 100 with -2 and -3 gives 95.
    val newTotalPrice = totalPrice + sumAmount.values.sum()
    downstream.emit(value.copy(totalPrice = newTotalPrice))
  }
}
