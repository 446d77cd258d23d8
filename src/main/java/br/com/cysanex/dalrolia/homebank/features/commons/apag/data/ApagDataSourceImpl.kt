/*
 * Turns one Apag summary request into a cold Flow. Each time the flow is collected, the API call
 * goes through the request executor and the response body is emitted once.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.data

import dalrolia.ApagSummaryApi
import dalrolia.ApagSummaryFlowSource
import dalrolia.RequestExecutor
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ApagDataSourceImpl @Inject constructor(
    private val api: ApagSummaryApi,
    private val requestMaker: RequestExecutor
) : ApagSummaryFlowSource {

    override fun fetchApagSummary(): Flow<ApagSummaryResponse> = flow {
        // Nothing here catches errors, so any exception from the call or from getResult reaches
        // the collector.
        emit(requestMaker.getResult(api.fetchApagSummary()).body)
    }

}
