/*
 * Implements HomeBenefitsRepository as a cold Flow around one API call. Each time the flow is
 * collected, the benefits request for the account and company goes through RequestExecutor, and
 * the response body is emitted once.
 */
package br.com.cysanex.dalrolia.benefits.features.home.data.datasource

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefitsResponse
import dalrolia.BenefitsApi
import dalrolia.HomeBenefitsRepository
import dalrolia.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomeBenefitsDataSourceImpl @Inject constructor(
    private val benefitsApi: BenefitsApi,
    private val requestMaker: RequestExecutor
) : HomeBenefitsRepository {

    override fun loadBenefits(accountNumber: String, companyId: Int): Flow<HomeBenefitsResponse> = flow {
        // Nothing runs until collection, and any exception thrown by getResult reaches the
        // collector.
        val response = requestMaker.getResult(benefitsApi.getBenefits(accountNumber, companyId))
        emit(response.body)
    }
}
