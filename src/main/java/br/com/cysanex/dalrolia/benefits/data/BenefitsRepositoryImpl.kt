/*
 * Serves benefit data two ways: one benefit's details are fetched through the api and request
 * executor and mapped to a domain model, while the home benefit list comes straight from a local
 * data source.
 */
package br.com.cysanex.dalrolia.benefits.data

import br.com.cysanex.dalrolia.benefits.data.remote.model.BenefitDetailsResponseWrapper
import br.com.cysanex.dalrolia.benefits.features.details.domain.model.BenefitDetails
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import dalrolia.BenefitsApi
import dalrolia.BenefitsRepository
import dalrolia.CardBenefitsLocalDataSource
import dalrolia.RequestExecutor
import javax.inject.Inject
import dalrolia.toDomain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class BenefitsRepositoryImpl @Inject constructor(
    private val api: BenefitsApi,
    private val requestMaker: RequestExecutor,
    private val dispatcher: CoroutineDispatcher,
    private val cardBenefitsLocalDataSource: CardBenefitsLocalDataSource
) : BenefitsRepository {
    /**
     * The flow is cold, so each collection sends a new request, and flowOn runs the request and
     * the mapping on the injected dispatcher before emitting one value.
     */
    override fun getBenefitDetails(benefitId: Int): Flow<BenefitDetails> = flow {
        val response =
            requestMaker.getResult<BenefitDetailsResponseWrapper>(api.getBenefitDetails(benefitId))
        emit(response.body.getBenefit().toDomain())
    }.flowOn(dispatcher)

    /**
     * Returns the local source's flow unchanged and makes no request.
     */
    override fun getCachedBenefits(): Flow<List<HomeBenefit>> {
        return cardBenefitsLocalDataSource.homeBenefitList
    }
}
