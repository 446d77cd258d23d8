/*
 * Implements InstallmentRepository by forwarding each call to InstallmentApi, passing what it
 * returns through RequestExecutor.getResult and returning the relevant part of the response body.
 * No state is kept between calls beyond the two injected collaborators.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.data.remote

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationRequest
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.AnticipationResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.InstallmentResponse
import br.com.cysanex.dalrolia.prepayInstallment.feature.data.model.SimulationResponse
import dalrolia.InstallmentApi
import dalrolia.InstallmentRepository
import dalrolia.RequestExecutor

class RemoteDataSourceImpl(
    private val installmentAdvanceApi: InstallmentApi,
    private val requestMaker: RequestExecutor
): InstallmentRepository {
    override suspend fun fetchInstallments(accountHash: String): List<InstallmentResponse> {
        return requestMaker.getResult(installmentAdvanceApi.fetchInstallments(accountHash)).body.installments
    }

    override suspend fun fetchInstallment(
        accountHash: String,
        installmentId: Long
    ): InstallmentResponse {
        return requestMaker.getResult(installmentAdvanceApi.fetchInstallment(accountHash,installmentId)).body.installment
    }

    override suspend fun simulate(
        maxSimulations: Int,
        installmentId: Long,
        accountHash: String
    ): List<SimulationResponse> {
        // Builds the installment counts to simulate, from 1 up to and including maxSimulations;
        // for example 4 gives [1, 2, 3, 4], while 0 or any negative value gives an empty list.
        val simulations = (MINIMUM_INSTALLMENT_NUMBER until (maxSimulations + 1)).toList()
        return requestMaker.getResult(installmentAdvanceApi.simulate(accountHash, installmentId,simulations)).body.simulations
    }

    override suspend fun anticipate(
        installmentId: Long,
        accountHash: String,
        anticipationBody: AnticipationRequest
    ): AnticipationResponse {
        // Unlike the other methods, the whole body is returned rather than one field of it.
        return requestMaker.getResult(installmentAdvanceApi.anticipate(accountHash, installmentId,anticipationBody)).body
    }

    private companion object{
        /**
         * Lower bound of the count list built in simulate.
         */
        const val MINIMUM_INSTALLMENT_NUMBER = 1
    }
}
