/*
 * Provides a suspend-based view of the installment operations, returning parsed models instead of
 * Retrofit Calls. Its parameter order differs from InstallmentApi, so implementations must map
 * arguments by name.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationRequest
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.SimulationResponse

interface InstallmentRepository {
    suspend fun anticipate(
        installmentId: Long,
        accountNumber: String,
        anticipationRequest: AnticipationRequest
    ): AnticipationResponse

    suspend fun fetchInstallment(accountNumber: String, installmentId: Long): InstallmentResponse
    suspend fun fetchInstallments(accountNumber: String): List<InstallmentResponse>
    /**
     * Unlike the API's list of counts, this takes a single installmentCount yet still returns a
     * list of simulations.
     */
    suspend fun simulate(
        installmentCount: Int,
        installmentId: Long,
        accountNumber: String
    ): List<SimulationResponse>
}
