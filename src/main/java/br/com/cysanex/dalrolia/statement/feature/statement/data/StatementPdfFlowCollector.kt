/*
 * Forwards each upstream DStatementPdf to the downstream collector after converting it with
 * toStatementPdf.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementPdf
import kotlinx.coroutines.flow.FlowCollector

class StatementPdfFlowCollector(
    private val collector: FlowCollector<StatementPdf>
) : FlowCollector<DStatementPdf> {

    override suspend fun emit(value: DStatementPdf) {
        // Emission order is kept, and the upstream suspends until downstream accepts; conversion
        // or emit failures propagate into the upstream collect.
        collector.emit(value.toStatementPdf())
    }
}
