/*
 * Returns the repository's PersonalInsuranceShowLimit value directly in one synchronous call,
 * without transformation. The contracted insurances, by contrast, arrive through a Flow.
 */
package br.com.cysanex.dalrolia.homebank.features.personalinsurance.domain

import br.com.cysanex.dalrolia.homebank.features.personalinsurance.data.PersonalInsuranceShowLimit
import javax.inject.Inject
import dalrolia.PersonalInsuranceRepository

class FetchPersonalInsuranceLimitUseCase @Inject constructor(
    private val repository: PersonalInsuranceRepository
) {
    fun execute() : PersonalInsuranceShowLimit {
        return repository.fetchPersonalInsuranceLimit()
    }
}
