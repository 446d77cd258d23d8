package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator aplicando mapNotNull – repassa apenas as emissões não-nulas da origem.
 */
class PartialBalanceInvoiceFlow(
    private val source: Flow<Invoice?>
) : Flow<Invoice> {
    override suspend fun collect(collector: FlowCollector<Invoice>) {
        // Each collect call wraps the downstream in a fresh filtering collector, so a null from
        // the source is skipped without ending the flow.
        source.collect(PartialBalanceInvoiceCollector(collector))
    }
}
