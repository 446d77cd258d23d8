/*
 * Declares a source of last-entries data, delivered as a Flow of LastEntriesResponse values.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesResponse

import kotlinx.coroutines.flow.Flow

interface LastEntriesDataSource {
    fun fetchLastEntriesData(): Flow<LastEntriesResponse>
}
