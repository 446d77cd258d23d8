/*
 * Hands the chosen simulation flow to the shared simulation state store, so later readers of that
 * store see it.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.SimulateFlow
import javax.inject.Inject
import dalrolia.SimulationStateStore

class SetCurrentFlowUseCase @Inject constructor(
    @JvmField val installmentCache: SimulationStateStore,
) {
    operator fun invoke(flow: SimulateFlow) {
        installmentCache.updateSimulateFlow(flow)
    }
}
