/*
 * Hands callers the data source's summary flow directly, with no caching, mapping or error
 * handling, so the request runs only when the flow is collected.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.data

import dalrolia.ApagSummaryFlowProvider
import dalrolia.ApagSummaryFlowSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ApagRepositoryImpl @Inject constructor(
    private val apagDataSource: ApagSummaryFlowSource
) : ApagSummaryFlowProvider {

    override fun fetchApagSummary(): Flow<ApagSummaryResponse> =
        apagDataSource.fetchApagSummary()

}
