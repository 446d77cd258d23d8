/*
 * Builds an insurance eligibility request from the user's card account number, the configured
 * business unit and the given products, runs it through the request executor and emits the
 * response body. The flow is cold, so each collection sends a new request.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.data

import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.InsuranceEligibilityService
import dalrolia.InsuranceService
import dalrolia.RequestExecutor
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsuranceDataSourceImpl @Inject constructor(
    private val insuranceApi: InsuranceService,
    private val userInfo: UserInfoHolder,
    private val appConfig: AppConfig,
    private val requestMaker: RequestExecutor
) : InsuranceEligibilityService {
    override fun getInsurance(products: List<String>): Flow<InsuranceEligibleResponse> {
        return flow {
            // Without user info the request still goes out, with an empty card account number.
            val cardAccountNumber = userInfo.userInfo?.cardAccountNumber ?: ""
            val businessUnit = appConfig.businessUnit

            val request = InsuranceEligibleRequest(cardAccountNumber, businessUnit, products)

            val insurance = insuranceApi.getInsurance(request)
            // Retry options and response mapper are left at their defaults
            val response = requestMaker.getResult(insurance)
            emit(response.body)
        }
    }
}
