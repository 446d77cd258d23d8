/*
 * Exposes a Flow of DStatementDetail as a Flow of StatementDetail by routing each upstream item
 * through StatementDetailsCollector for conversion.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatementDetailsFlow(
    private val flow: Flow<DStatementDetail>
) : Flow<StatementDetail> {
    override suspend fun collect(collector: FlowCollector<StatementDetail>) {
        // Each collect call wraps the given collector anew and collects the wrapped flow again in
        // the caller's coroutine; nothing runs before collect.
        flow.collect(StatementDetailsCollector(collector))
    }
}
