package dalrolia

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefitsResponse

import kotlinx.coroutines.flow.Flow

/**
 * Loads the home benefits as a flow.
 */
interface BenefitsLoader {
    /**
     * Same shape as HomeBenefitsRepository.loadBenefits, with the page passed as paginationKey.
     */
    fun loadBenefits(category: String, paginationKey: Int): Flow<HomeBenefitsResponse>
}
