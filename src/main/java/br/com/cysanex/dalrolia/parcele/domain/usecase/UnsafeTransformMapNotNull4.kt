package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that casts each value emitted by the original [flow] to a list of [Transaction]
 * and forwards it to the downstream collector when it is not null.
 *
 * @see [UnsafeTransformMapNotNull4Collector] for details on how it works.
 */
class UnsafeTransformMapNotNull4<T>(
    private val flow: Flow<T>
) : Flow<List<Transaction>> {
    override suspend fun collect(collector: FlowCollector<List<Transaction>>) {
        // Upstream errors, including casts failing in the collector, propagate out of this collect
        // to the downstream caller.
        flow.collect(UnsafeTransformMapNotNull4Collector(collector))
    }
}
