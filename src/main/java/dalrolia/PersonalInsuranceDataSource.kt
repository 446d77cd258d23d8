/*
 * Supplies an account's contracted personal insurances as a Flow that emits lists of
 * PersonalInsuranceContracted items.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted

import kotlinx.coroutines.flow.Flow

interface PersonalInsuranceDataSource {
    fun fetchPersonalInsuranceContracted(accountNumber: String): Flow<List<PersonalInsuranceContracted>>
}
