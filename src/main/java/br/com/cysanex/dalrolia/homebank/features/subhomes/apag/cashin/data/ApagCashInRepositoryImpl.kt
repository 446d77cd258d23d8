/*
 * Adapts an injected ApagCashInFlowProvider to the ApagCashInStream interface for cash-in data.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data

import dalrolia.ApagCashInFlowProvider
import dalrolia.ApagCashInStream
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class ApagCashInRepositoryImpl @Inject constructor(
    private val apagCashInDataSource: ApagCashInFlowProvider
) : ApagCashInStream {
    /**
     * Returns the provider's flow unchanged, with no mapping, caching or error handling added
     * here.
     */
    override fun fetchApagCashIn(): Flow<ApagCashInResponse> = apagCashInDataSource.fetchApagCashIn()
}
