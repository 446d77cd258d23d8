package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.Transaction
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that casts each received value to a list of [Transaction] and forwards it to [collector].
 * Null values are skipped.
 *
 * @see [UnsafeTransformMapNotNull4] as this collector is used by the [UnsafeTransformMapNotNull4] flow type
 */
class UnsafeTransformMapNotNull4Collector<T>(
    private val collector: FlowCollector<List<Transaction>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only List itself is checked at runtime; elements are not, so a wrong element type fails
        // later, when read. Null is dropped.
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Transaction>?
        if (list != null) {
            collector.emit(list)
        }
    }
}
