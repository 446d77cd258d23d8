/*
 * Exposes a DMonthNext flow as a MonthNext flow; each collect subscribes the source through a new
 * NextMonthCollector, which maps and forwards every item.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthNext
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthNext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NextMonthFlow(private val sourceFlow: Flow<DMonthNext>) : Flow<MonthNext> {
    override suspend fun collect(collector: FlowCollector<MonthNext>) = sourceFlow.collect(NextMonthCollector(collector))
}
