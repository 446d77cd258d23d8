/*
 * Exposes a DMonthOpen flow as a MonthOpen flow; every collect call routes the source items
 * through a new OpenedMonthCollector, which maps and forwards each one.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DMonthOpen
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.MonthOpen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OpenedMonthFlow(private val sourceFlow: Flow<DMonthOpen>) : Flow<MonthOpen> {
    override suspend fun collect(collector: FlowCollector<MonthOpen>) = sourceFlow.collect(OpenedMonthCollector(collector))
}
