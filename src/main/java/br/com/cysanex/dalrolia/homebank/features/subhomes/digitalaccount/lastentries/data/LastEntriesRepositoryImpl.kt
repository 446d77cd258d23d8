/*
 * Repository for last entries that forwards straight to the injected data source, adding no
 * caching, mapping or error handling, so callers get the source's flow unchanged.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data

import javax.inject.Inject
import dalrolia.LastEntriesDataSource
import dalrolia.LastEntriesRepository
import kotlinx.coroutines.flow.Flow

class LastEntriesRepositoryImpl @Inject constructor(
    private val lastEntriesDataSource: LastEntriesDataSource,
) : LastEntriesRepository {
    override fun fetchLastEntriesData(): Flow<LastEntriesResponse> =
        lastEntriesDataSource.fetchLastEntriesData()
}
