/*
 * Declares a contract mapping the emissaoSituacao string list to a Flow of eligibility responses.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse
import kotlinx.coroutines.flow.Flow

interface InsuranceEligibilityService {

    fun getInsurance(emissaoSituacao: List<String>): Flow<InsuranceEligibleResponse>
}
