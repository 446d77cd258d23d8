/*
 * Wraps the benefits flow from the injected data source so that every emitted response also has
 * its homeBenefit written to the local card-benefits store. Storing happens only while the
 * returned flow is collected.
 */
package br.com.cysanex.dalrolia.benefits.features.home.data.repository

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefitsResponse
import dalrolia.BenefitsLoader
import dalrolia.HomeBenefitsRepository
import dalrolia.CardBenefitsLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class HomeBenefitsRepositoryImpl @Inject constructor(
    private val homeBenefitsDataSource: HomeBenefitsRepository,
    private val cardBenefitsLocalDataSource: CardBenefitsLocalDataSource
) : BenefitsLoader {

    override fun loadBenefits(
        cardId: String,
        registrationNumberId: Int
    ): Flow<HomeBenefitsResponse> = homeBenefitsDataSource.loadBenefits(cardId, registrationNumberId)
        .onEach { response ->
            cardBenefitsLocalDataSource.storeHomeBenefitsResponse(response.homeBenefit)
        }
}
