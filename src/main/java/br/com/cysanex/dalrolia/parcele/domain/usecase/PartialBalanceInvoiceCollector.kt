package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coletor decorado que descarta emissões nulas e delega as demais ao coletor real.
 */
class PartialBalanceInvoiceCollector(
    private val downstream: FlowCollector<Invoice>
) : FlowCollector<Invoice?> {
    override suspend fun emit(value: Invoice?) {
        // Se valor não-nulo, delega.
        if (value != null) {
            // A null emits nothing downstream, so a source sending only nulls completes with no
            // emissions.
            downstream.emit(value)
        }
    }
}
