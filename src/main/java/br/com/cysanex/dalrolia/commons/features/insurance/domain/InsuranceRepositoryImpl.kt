/*
 * Implements InsuranceByIdsSource by handing getInsurance directly to the injected
 * InsuranceEligibilityService, so callers receive the service's own Flow with no caching, mapping
 * or error handling added here.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.domain

import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceEligibleResponse
import javax.inject.Inject
import dalrolia.InsuranceByIdsSource
import dalrolia.InsuranceEligibilityService
import kotlinx.coroutines.flow.Flow

class InsuranceRepositoryImpl @Inject constructor(
    private val insuranceDataSource: InsuranceEligibilityService
) : InsuranceByIdsSource {

    override fun getInsurance(ids: List<String>): Flow<InsuranceEligibleResponse> = insuranceDataSource.getInsurance(ids)
}
