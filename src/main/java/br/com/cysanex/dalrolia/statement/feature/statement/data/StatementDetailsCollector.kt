/*
 * Forwards each value emitted upstream to a StatementDetail collector after converting it with
 * toMapStatementDetail, so upstream and downstream can use different item types.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementDetail
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementDetail

import kotlinx.coroutines.flow.FlowCollector

class StatementDetailsCollector<T>(private val collector: FlowCollector<StatementDetail>) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not a DStatementDetail throws ClassCastException at this cast, which
        // ends the collection.
        collector.emit((value as DStatementDetail).toMapStatementDetail())
    }
}
