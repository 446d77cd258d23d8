/*
 * Exposes the last-sales request as a Flow, building the call from ApagSalesApi and running it
 * through RequestExecutor, then emitting the response body.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data

import dalrolia.ApagSalesApi
import dalrolia.ApagSalesRemoteSource
import javax.inject.Inject
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApagSalesDataSourceImpl @Inject constructor(
    private val api: ApagSalesApi,
    private val requestMaker: RequestExecutor
) : ApagSalesRemoteSource {

    override fun fetchApagLastSales(): Flow<ApagSalesResponse> {
        // The flow is cold, so each collection sends a new request.
        return flow {
            val apiCall = api.fetchApagLastSales()
            val response = requestMaker.getResult(apiCall)
            emit(response.body)
        }
    }
}
