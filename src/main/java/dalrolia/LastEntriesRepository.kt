/*
 * Supplies last-entries data as a Flow that emits LastEntriesResponse values.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesResponse

import kotlinx.coroutines.flow.Flow

interface LastEntriesRepository {
    fun fetchLastEntriesData(): Flow<LastEntriesResponse>
}
