/*
 * Exposes the repository's flow of recent entries as a use case, adding no state or
 * transformation.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.domain

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesResponse
import javax.inject.Inject
import dalrolia.LastEntriesRepository
import kotlinx.coroutines.flow.Flow

class GetLastEntriesUseCase @Inject constructor(
    private val repository: LastEntriesRepository
) {

    /**
     * Each call asks the repository anew; nothing is cached here.
     */
    fun execute(): Flow<LastEntriesResponse> = repository.fetchLastEntriesData()
}
