package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that casts each value emitted by the original [flow] to [Invoice]
 * and forwards it to the downstream collector when it is not null.
 *
 * @see [UnsafeTransformMapNotNull3Collector] for details on how it works.
 */
class UnsafeTransformMapNotNull3<T>(
    private val flow: Flow<T>
) : Flow<Invoice> {
    /**
     * Each collect subscribes to the upstream flow afresh with a new wrapping collector, so
     * nothing is shared between collections.
     */
    override suspend fun collect(collector: FlowCollector<Invoice>) {
        flow.collect(UnsafeTransformMapNotNull3Collector(collector))
    }
}
