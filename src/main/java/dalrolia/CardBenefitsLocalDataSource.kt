package dalrolia

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import kotlinx.coroutines.flow.Flow

/**
 * Keeps the last home benefits in memory, so the menu can be built without a new request.
 */
interface CardBenefitsLocalDataSource {
    val homeBenefitList: Flow<List<HomeBenefit>>

    fun storeHomeBenefitsResponse(homeBenefits: List<HomeBenefit>)
}
