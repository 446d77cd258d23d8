/*
 * Wraps a Flow of DStatementDetail so collectors receive StatementDetail items converted by
 * StatementDetailsNoCacheCollector; the class keeps no emitted values between collections.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatementDetailsNoCacheFlow(
    private val flow: Flow<DStatementDetail>
) : Flow<StatementDetail> {

    override suspend fun collect(collector: FlowCollector<StatementDetail>) {
        // A fresh collector wrapper is made per call, and the upstream flow is collected again
        // each time collect runs.
        flow.collect(StatementDetailsNoCacheCollector(collector))
    }
}
