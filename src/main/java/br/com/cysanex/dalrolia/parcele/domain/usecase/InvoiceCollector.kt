/*
 * Wraps a downstream collector so that null invoices are dropped and only non-null ones are passed
 * on.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import kotlinx.coroutines.flow.FlowCollector

public class InvoiceCollector<T>(
    private val collector: FlowCollector<Invoice>,
) : FlowCollector<Invoice?> {
    override suspend fun emit(value: Invoice?) {
        // A null value ends emit without touching the wrapped collector.
        value?.let {
            collector.emit(it)
        }
    }
}
