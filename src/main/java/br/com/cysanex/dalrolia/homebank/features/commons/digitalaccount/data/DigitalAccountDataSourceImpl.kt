/*
 * Wraps the account-summary API call in a cold Flow that, when collected, runs the request through
 * the injected executor and emits the response body.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data

import dalrolia.DigitalAccountApi
import dalrolia.DigitalAccountSummaryRepository
import javax.inject.Inject
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DigitalAccountDataSourceImpl @Inject constructor(
    private val api: DigitalAccountApi,
    private val requestMaker: RequestExecutor
) : DigitalAccountSummaryRepository {
    /**
     * Nothing is requested until the flow is collected, and each new collector triggers a fresh
     * call.
     */
    override fun fetchDigitalAccountSummary(): Flow<DigitalAccountSummaryResponse> = flow {
        val response = requestMaker.getResult(api.fetchDigitalAccountSummary())
        emit(response.body)
    }
}
