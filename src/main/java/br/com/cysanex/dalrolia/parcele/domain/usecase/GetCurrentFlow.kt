/*
 * Reads the store's simulation-flow stream once per collection and maps its first value to a fixed
 * tracking string.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.SimulateFlow
import javax.inject.Inject
import dalrolia.SimulationStateStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class GetCurrentFlow @Inject constructor(
    val installmentCache: SimulationStateStore
) {
    // Emits the tracking key of the current simulation flow, or an empty string when none is set
    operator fun invoke(): Flow<String> = flow {
        emit(
            when (installmentCache.simulateFlow.firstOrNull()) {
                SimulateFlow.TOTAL_BALANCE -> TOTAL_BALANCE
                SimulateFlow.PARTIAL_BALANCE -> PARTIAL_BALANCE
                SimulateFlow.CURRENT_INVOICE -> CURRENT_INVOICE
                else -> ""
            }
        )
    }

    private companion object {
        private const val TOTAL_BALANCE = "saldo_total"
        private const val PARTIAL_BALANCE = "saldo_parcial"
        private const val CURRENT_INVOICE = "fatura_atual"
    }
}
