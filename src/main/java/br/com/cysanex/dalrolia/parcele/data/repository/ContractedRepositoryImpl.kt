/*
 * Adapts the remote installments API to the hire service: hiring is forwarded unchanged to
 * InstallmentsApi.hireInstallments, and its flow of the contracted response is returned. A null
 * installment count is passed through as is.
 */
package br.com.cysanex.dalrolia.parcele.data.repository

import br.com.cysanex.dalrolia.parcele.network.data.response.ContractedResponse
import javax.inject.Inject
import dalrolia.InstallmentHireService
import dalrolia.InstallmentsApi
import kotlinx.coroutines.flow.Flow

internal class ContractedRepositoryImpl @Inject constructor(private val remoteDataSource: InstallmentsApi) :
    InstallmentHireService {
    override
    fun hireInstallment(id: String, installments: Int?): Flow<ContractedResponse> =
        remoteDataSource.hireInstallments(id, installments)
}
