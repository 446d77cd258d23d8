package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvoiceFlow(
    private val source: Flow<Any?>
) : Flow<Invoice> {
    /**
     * Every collect restarts the source; nulls never reach the collector.
     */
    override suspend fun collect(collector: FlowCollector<Invoice>) {
        source.collect(InvoiceCollector(collector))
    }
}
