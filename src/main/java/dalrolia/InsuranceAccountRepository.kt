/*
 * Reads insurance data for an account as Flows: contracted insurances by account id, and available
 * insurances from a request object.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.AvailableOnAccount
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.ContractedOnAccount
import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest

import kotlinx.coroutines.flow.Flow

interface InsuranceAccountRepository {
    fun getInsurances(accountId: String): Flow<ContractedOnAccount>
    fun getAvailableAccount(request: AvailableAccountRequest): Flow<AvailableOnAccount>
}
