/*
 * Adapts an injected insurance data source to the repository interface by turning each network
 * response it emits into a domain model. Both methods pass their argument to the source and add
 * one mapping step, keeping no other state.
 */
package br.com.cysanex.dalrolia.insurance.domain.repository

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.AvailableOnAccount
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.ContractedOnAccount
import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import br.com.cysanex.dalrolia.insurance.network.response.availableaccountresponse.DataWrapperAvailableResponse
import br.com.cysanex.dalrolia.insurance.network.response.securityresponse.DataWrapperResponse

import javax.inject.Inject
import dalrolia.InsuranceAccountRepository
import dalrolia.InsuranceDataSource
import dalrolia.toDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShowCaseRepositoryImpl @Inject constructor(
    private val dataSource: InsuranceDataSource
) : InsuranceAccountRepository {

    override fun getInsurances(id: String): Flow<ContractedOnAccount> {
        return dataSource.getInsurances(id)
            .map { response: DataWrapperResponse -> response.toDomain() }
    }

    override fun getAvailableAccount(request: AvailableAccountRequest): Flow<AvailableOnAccount> {
        // Flow.map is lazy, so this conversion runs per emission only once the returned flow is
        // collected.
        return dataSource.getAvailableAccount(request)
            .map { response: DataWrapperAvailableResponse -> response.toDomain() }
    }
}
