/*
 * Appends the months of each emitted MonthNext to the caller's mutable list, mapped to
 * StatementMonth, so the list grows across emissions.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel

import br.com.cysanex.dalrolia.commons.features.statement.StatementMonth
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNext
import dalrolia.toMapStatementMonth
import kotlinx.coroutines.flow.FlowCollector

internal class MonthListCollector(private val monthList: MutableList<StatementMonth>) : FlowCollector<MonthNext> {
  override suspend fun emit(value: MonthNext) {
    // Response order is kept, and repeated months are added again.
    for (respons in value.monthNextResponse) {
      monthList.add(respons.toMapStatementMonth())
    }
  }
}
