/*
 * Maps each last-closed-statement record to a StatementDetail through toMapStatementDetail and
 * emits the result to the wrapped collector.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DLastClosedStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import kotlinx.coroutines.flow.FlowCollector

class LastClosedStatementCollector(
    private val downstream: FlowCollector<StatementDetail>
) : FlowCollector<DLastClosedStatementDetail> {
    override suspend fun emit(value: DLastClosedStatementDetail) {
        val resp = value.toMapStatementDetail()
        // Emits one StatementDetail per upstream record, suspending until the downstream has taken
        // it.
        downstream.emit(resp)
    }
}
