/*
 * Turns the store's paymentOption flow into item simulation summaries, mapping each emitted value
 * through InstallmentsMapper.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.model.ItemSimulationSummary
import dalrolia.InstallmentsMapper
import javax.inject.Inject
import dalrolia.SimulationStateStore
import dalrolia.SimulationSummaryProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetItemSimulationSummaryUseCaseImpl
    @Inject
    constructor(
        private val ioDispatcher: CoroutineDispatcher,
        private val installmentCache: SimulationStateStore,
    ) : SimulationSummaryProvider {
        // flowOn moves collection of the store flow and the mapping onto ioDispatcher, while the
        // collector keeps its own context; nothing is emitted until collected.
        override fun invoke(): Flow<ItemSimulationSummary> =
            installmentCache.paymentOption
                .map { InstallmentsMapper.toItemSimulationSummary(it) }
                .flowOn(ioDispatcher)
    }
