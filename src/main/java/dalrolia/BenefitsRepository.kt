package dalrolia

import br.com.cysanex.dalrolia.benefits.features.details.domain.model.BenefitDetails
import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit
import kotlinx.coroutines.flow.Flow

interface BenefitsRepository {
    fun getBenefitDetails(benefitId: Int): Flow<BenefitDetails>

    fun getCachedBenefits(): Flow<List<HomeBenefit>>
}
