package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Invoice
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that casts each received value to [Invoice] and forwards it to [collector].
 * Null values are skipped.
 *
 * @see [UnsafeTransformMapNotNull3] as this collector is used by the [UnsafeTransformMapNotNull3] flow type
 */
class UnsafeTransformMapNotNull3Collector<T>(
    private val collector: FlowCollector<Invoice>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-null value that is not an Invoice throws ClassCastException, ending collection;
        // null passes the cast and is dropped.
        val invoice = value as Invoice?
        if (invoice != null) {
            collector.emit(invoice)
        }
    }
}
