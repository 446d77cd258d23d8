package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coletor decorado que descarta emissões nulas e delega as demais ao coletor real.
 */
class PartialBalanceTransactionsCollector(
    private val downstream: FlowCollector<List<Transaction>>
) : FlowCollector<List<Transaction>?> {
    override suspend fun emit(value: List<Transaction>?) {
        // Only the list itself is checked for null, so an empty list is still emitted downstream.
        if (value != null) {
            downstream.emit(value)
        }
    }
}
