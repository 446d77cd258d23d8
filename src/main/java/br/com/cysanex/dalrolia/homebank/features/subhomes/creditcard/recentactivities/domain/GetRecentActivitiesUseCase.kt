/*
 * Hands the injected data source's recent-activities stream to callers without changing it.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.domain

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data.RecentActivitiesResponse
import javax.inject.Inject
import dalrolia.RecentActivitiesDataSource
import kotlinx.coroutines.flow.Flow

class GetRecentActivitiesUseCase @Inject constructor(
    private val repository: RecentActivitiesDataSource,
) {
    /**
     * Each call asks the data source again; nothing is cached, mapped or caught here.
     */
    fun execute(): Flow<RecentActivitiesResponse> {
        return repository.fetchRecentActivitiesData()
    }
}
