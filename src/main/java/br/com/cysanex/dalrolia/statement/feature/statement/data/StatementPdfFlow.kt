/*
 * Presents a flow of DStatementPdf as a flow of StatementPdf, converting lazily, value by value,
 * through StatementPdfFlowCollector.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.data

import br.com.cysanex.dalrolia.statement.feature.statement.data.model.DStatementPdf
import br.com.cysanex.dalrolia.statement.feature.statement.domain.model.StatementPdf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StatementPdfFlow(

    private val flow: Flow<DStatementPdf>
) : Flow<StatementPdf> {
    override suspend fun collect(collector: FlowCollector<StatementPdf>) {
        // Each collect call re-collects the wrapped flow, so upstream work runs once per
        // collector.
        flow.collect(StatementPdfFlowCollector(collector))
    }
}
