/*
 * Exposes the last-entries API call as a flow: the request runs through the injected executor, and
 * only the response body is passed on.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data

import br.com.cysanex.dalrolia.security.network.request.CustomResponse
import javax.inject.Inject
import dalrolia.LastEntriesApi
import dalrolia.LastEntriesDataSource
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LastEntriesDataSourceImpl @Inject constructor(
    private val api: LastEntriesApi,
    private val requestMaker: RequestExecutor,
) : LastEntriesDataSource {
    /**
     * Nothing is requested until the flow is collected, and each new collector starts a fresh call
     * whose body is emitted once.
     */
    override fun fetchLastEntriesData(): Flow<LastEntriesResponse> = flow {
        val response: CustomResponse<LastEntriesResponse> = requestMaker.getResult(
            apiCall = api.fetchLastEntries(),
        )
        emit(response.body)
    }
}
