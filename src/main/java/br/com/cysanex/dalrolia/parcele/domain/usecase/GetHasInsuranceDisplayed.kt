package br.com.cysanex.dalrolia.parcele.domain.usecase

import javax.inject.Inject
import dalrolia.SimulationStateStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class GetHasInsuranceDisplayed @Inject constructor(
    val installmentCache: SimulationStateStore
) {
    // Emits whether the simulation offers an insurance payment option, or "n/a" when the check is skipped
    operator fun invoke(shouldCheckInsuranceDisplay: Boolean = true): Flow<String> =
        flow {
            // The store is read on each collection, not when invoke is called.
            emit(
                if (shouldCheckInsuranceDisplay) {
                    // Only the first stored value is read, so later changes are ignored; the
                    // result is "true" or "false".
                    val hasInsuranceInSimulation = installmentCache.hasInsurancePaymentOption.first()
                    "$hasInsuranceInSimulation"
                } else "n/a"
            )
        }
}
