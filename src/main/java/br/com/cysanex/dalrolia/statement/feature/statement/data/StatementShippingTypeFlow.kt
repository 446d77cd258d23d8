/*
 * Presents a flow of DStatementShippingType as a flow of StatementShippingType, wrapping each
 * downstream collector in StatementShippingTypeFlowCollector so values convert one at a time.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementShippingType
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementShippingType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatementShippingTypeFlow(

    private val flow: Flow<DStatementShippingType>
) : Flow<StatementShippingType> {
    override suspend fun collect(collector: FlowCollector<StatementShippingType>) {
        // Nothing runs until collect is called, and every call restarts the wrapped flow.
        flow.collect(StatementShippingTypeFlowCollector(collector))
    }
}
