/*
 * Presents a flow of nullable invoices as a flow of non-null invoices by collecting the source
 * through InvoiceCollector, which drops the nulls.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class InvoiceFlow(
    private val flow: Flow<Invoice?>
) : Flow<Invoice> {

    override suspend fun collect(collector: FlowCollector<Invoice>) {
        // Each collect call starts a new collection of the source.
        flow.collect(InvoiceCollector<Invoice?>(collector))
    }
}
