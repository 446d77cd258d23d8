/*
 * Exposes the account summary as a fetcher by handing the call straight to the injected summary
 * repository, with no caching, mapping or error handling added.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data

import dalrolia.DigitalAccountSummaryFetcher
import dalrolia.DigitalAccountSummaryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DigitalAccountRepositoryImpl @Inject constructor(
    private val digitalAccountDataSource: DigitalAccountSummaryRepository
) : DigitalAccountSummaryFetcher {
    override fun fetchDigitalAccountSummary(): Flow<DigitalAccountSummaryResponse> =
        digitalAccountDataSource.fetchDigitalAccountSummary()
}
