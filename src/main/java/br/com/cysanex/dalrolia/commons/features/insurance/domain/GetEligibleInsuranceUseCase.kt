/*
 * Passes the given list of ids straight to the injected InsuranceByIdsSource and returns the Flow
 * of eligibility responses it produces, adding no filtering or mapping.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.domain

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse
import javax.inject.Inject
import dalrolia.InsuranceByIdsSource
import kotlinx.coroutines.flow.Flow

class GetEligibleInsuranceUseCase @Inject constructor(
    private val insuranceRepository: InsuranceByIdsSource
) {
    fun execute(ids: List<String>): Flow<InsuranceEligibleResponse> = insuranceRepository.getInsurance(ids)
}
