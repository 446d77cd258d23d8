/*
 * Declares the suspending calls the installment prepayment feature makes: listing a contract's
 * installments, loading a single installment, simulating a prepayment, submitting an anticipation,
 * and storing a chosen installment and simulation data.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationRequest
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.SimulationResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.SimulationData

interface InstallmentRemoteDataSource {
    suspend fun fetchInstallments(contractId: String): List<InstallmentResponse>
    /**
     * Both ids are nullable, so each implementation must decide how to handle a missing contract
     * or installment id.
     */
    suspend fun getInstallment(
        contractId: String?,
        installmentId: Long?
    ): Installment

    suspend fun simulate(
        quantity: Int,
        value: Long,
        contractId: String
    ): List<SimulationResponse>

    suspend fun anticipate(
        productAccountId: String,
        withdrawalAmount: Long,
        request: AnticipationRequest
    ): AnticipationResponse

    suspend fun setInstallment(installment: Installment)
    suspend fun setSimulationData(data: SimulationData)
    /**
     * The result is nullable, so callers must handle the case where no simulation data comes back.
     */
    suspend fun getSimulationData(): SimulationData?
}
