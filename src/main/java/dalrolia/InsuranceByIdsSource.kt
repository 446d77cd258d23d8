/*
 * Declares a source that returns eligible-insurance responses for a list of ids as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse

import kotlinx.coroutines.flow.Flow

interface InsuranceByIdsSource {

    fun getInsurance(ids: List<String>): Flow<InsuranceEligibleResponse>

}
