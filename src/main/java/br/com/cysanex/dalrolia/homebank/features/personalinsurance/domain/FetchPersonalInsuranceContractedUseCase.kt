/*
 * Passes the repository's contracted personal insurances through unchanged as a Flow. Each emitted
 * list has the type FetchNextInsuranceOfferUseCase.execute expects for excluding contracted
 * offers.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceContracted
import javax.inject.Inject
import dalrolia.PersonalInsuranceRepository
import kotlinx.coroutines.flow.Flow

class FetchPersonalInsuranceContractedUseCase @Inject constructor(
    private val repository: PersonalInsuranceRepository
) {
    fun execute(): Flow<List<PersonalInsuranceContracted>> {
        return repository.fetchPersonalInsuranceContracted()
    }
}
