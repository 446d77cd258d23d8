/*
 * Adapts a remote installment repository and a local data holder to the
 * InstallmentRemoteDataSource interface. Network calls pass straight to the remote repository, and
 * installment and simulation data are read from and written to the local holder. getInstallment
 * combines both: it fetches by id when one is given, stores the mapped result locally, and
 * otherwise returns the stored copy.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.repository

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationRequest
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.SimulationResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.Installment
import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.SimulationData

import dalrolia.InstallmentDataHolder
import dalrolia.InstallmentRemoteDataSource
import dalrolia.InstallmentRepository
import dalrolia.toInstallment

class PrepayInstallmentRepositoryImpl(
    private val remoteDataSource: InstallmentRepository,
    private val localDataSource: InstallmentDataHolder
) : InstallmentRemoteDataSource {

    override suspend fun fetchInstallments(productId: String): List<InstallmentResponse> {
        return remoteDataSource.fetchInstallments(productId)
    }

    override suspend fun setInstallment(installment: Installment) {
        localDataSource.setInstallment(installment)
    }

    /**
     * When id is null, no network call is made and the stored installment is returned; the !!
     * throws if none has been stored yet.
     */
    override suspend fun getInstallment(productId: String?, id: Long?): Installment {
        if (id != null) {
            // A null productId is sent to the remote call as an empty string.
            val installment = remoteDataSource.fetchInstallment(productId.orEmpty(), id)
                .toInstallment()
            // The result is stored before it is returned, so a later call without an id reads this
            // same installment.
            setInstallment(installment)
            if (installment != null) {
                return installment
            }
        }
        // Falls back to the locally stored installment
        return localDataSource.getInstallment()!!
    }

    override suspend fun simulate(
        transactionType: Int,
        installment: Long,
        accountId: String
    ): List<SimulationResponse> {
        return remoteDataSource.simulate(transactionType, installment, accountId)
    }

    override suspend fun setSimulationData(simulationData: SimulationData) {
        localDataSource.setSimulationData(simulationData)
    }

    override suspend fun getSimulationData(): SimulationData? {
        return localDataSource.getSimulationData()
    }

    override suspend fun anticipate(
        newDueDate: String,
        id: Long,
        anticipationRequest: AnticipationRequest
    ): AnticipationResponse {
        // The remote call takes id before newDueDate, which is the reverse of this method's own
        // parameter order.
        return remoteDataSource.anticipate(id, newDueDate, anticipationRequest)
    }

}
