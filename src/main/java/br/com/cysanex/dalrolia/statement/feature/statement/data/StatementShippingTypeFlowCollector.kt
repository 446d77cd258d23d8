/*
 * Forwards each upstream DStatementShippingType value, converted by toMapStatementShippingType, to
 * the wrapped downstream collector.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementShippingType
import kotlinx.coroutines.flow.FlowCollector

class StatementShippingTypeFlowCollector(
    private val collector: FlowCollector<StatementShippingType>
) : FlowCollector<DStatementShippingType> {

    override suspend fun emit(value: DStatementShippingType) {
        // Conversion happens per value at emit time, keeping order; an exception here ends the
        // upstream collect.
        collector.emit(value.toMapStatementShippingType())
    }
}
