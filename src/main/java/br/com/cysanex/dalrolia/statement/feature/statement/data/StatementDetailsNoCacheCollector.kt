/*
 * Converts each upstream value with toMapStatementDetail and emits the result to the wrapped
 * collector, the same work StatementDetailsCollector does.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail

import kotlinx.coroutines.flow.FlowCollector

class StatementDetailsNoCacheCollector<T>(private val collector: FlowCollector<StatementDetail>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Values other than DStatementDetail fail this cast with ClassCastException, stopping
        // collection of the upstream flow.
        collector.emit((value as DStatementDetail).toMapStatementDetail())
    }
}
