package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow decorator aplicando mapNotNull – repassa apenas as listas não-nulas da origem.
 */
class PartialBalanceTransactionsFlow(
    private val source: Flow<List<Transaction>?>
) : Flow<List<Transaction>> {
    override suspend fun collect(collector: FlowCollector<List<Transaction>>) {
        // Each collect call collects the source again; an empty list passes through, and only a
        // null list is dropped.
        source.collect(PartialBalanceTransactionsCollector(collector))
    }
}
