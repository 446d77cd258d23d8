/*
 * Presents the last-closed-statement flow as StatementDetail values by routing the upstream
 * through a LastClosedStatementCollector on every collection.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DLastClosedStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LastClosedStatementFlow(
    private val upstream: Flow<DLastClosedStatementDetail>
) : Flow<StatementDetail> {
    override suspend fun collect(
        collector: FlowCollector<StatementDetail>
    ) {
        // A new wrapper is built on each collect call, and it holds only its downstream collector,
        // so separate collections share no state here.
        upstream.collect(LastClosedStatementCollector(collector))
    }
}
