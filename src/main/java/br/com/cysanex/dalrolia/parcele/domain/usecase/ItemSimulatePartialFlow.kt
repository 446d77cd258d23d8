/*
 * Wraps an untyped upstream flow as a Flow of ItemSimulate, and each collection passes its
 * collector through an ItemSimulatePartialCollector.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ItemSimulate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ItemSimulatePartialFlow(
    private val flow: Flow<Any>,
) : Flow<ItemSimulate> {

    override suspend fun collect(collector: FlowCollector<ItemSimulate>) {
        flow.collect(ItemSimulatePartialCollector(collector))
    }
}
