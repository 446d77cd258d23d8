package dalrolia

import br.com.cysanex.dalrolia.benefits.features.details.domain.model.BenefitDetails
import kotlinx.coroutines.flow.Flow

interface BenefitsDetailsUseCase {
    operator fun invoke(benefitId: Int): Flow<BenefitDetails>
}
