/*
 * Contract for loading home benefits for a category and page as a flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefitsResponse

import kotlinx.coroutines.flow.Flow

interface HomeBenefitsRepository {
    fun loadBenefits(category: String, page: Int): Flow<HomeBenefitsResponse>
}
