/*
 * Serves APAG cash-in data as a cold Flow that sends the API call through the request executor and
 * emits only the response body.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data

import dalrolia.ApagCashInApi
import dalrolia.ApagCashInFlowProvider
import dalrolia.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ApagCashInDataSourceImpl @Inject constructor(
    private val api: ApagCashInApi,
    private val requestMaker: RequestExecutor,
) : ApagCashInFlowProvider {

    /**
     * Each collection of the flow starts a fresh request.
     */
    override fun fetchApagCashIn(): Flow<ApagCashInResponse> = flow {
        emit(requestMaker.getResult(api.fetchApagCashIn()).body)
    }
}
