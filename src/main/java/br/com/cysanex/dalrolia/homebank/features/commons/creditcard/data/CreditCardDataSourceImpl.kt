/*
 * Fetches credit card data for one account as a Flow. The service call is passed to the request
 * executor together with a lambda that encodes the response as audit JSON, and the result body is
 * emitted once.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data

import dalrolia.AuditResponseMapper
import dalrolia.CreditCardDataSource
import dalrolia.CreditCardService
import javax.inject.Inject
import dalrolia.JsonEncoder
import dalrolia.RequestExecutor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CreditCardDataSourceImpl @Inject constructor(
    private val api: CreditCardService,
    private val requestMaker: RequestExecutor
) : CreditCardDataSource {

    /**
     * The flow is cold: nothing runs until it is collected, and each collection makes a new
     * service call.
     */
    override fun fetchCreditCardData(selectedCardAccountNumber: String): Flow<CreditCardDataResponse> = flow {
        val result = requestMaker.getResult(api.fetchCreditCardData(selectedCardAccountNumber)) {
            it.mapToJson()
        }
        emit(result.body)
    }

    /**
     * The response is mapped to its audit form before encoding, so the JSON holds that audit form
     * rather than the raw response fields.
     */
    private fun CreditCardDataResponse.mapToJson(): String =
            JsonEncoder.toJsonString(AuditResponseMapper.toAuditResponse(this))
}
