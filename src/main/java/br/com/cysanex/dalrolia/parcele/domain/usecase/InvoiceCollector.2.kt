package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import kotlinx.coroutines.flow.FlowCollector

// Passes on each non-null invoice.
class InvoiceCollector<T>(
    private val downstream: FlowCollector<Invoice>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The nullable cast lets null through to be skipped; any other non-Invoice value throws.
        val invoice = value as Invoice?
        if (invoice != null) {
            downstream.emit(invoice)
        }
    }
}
