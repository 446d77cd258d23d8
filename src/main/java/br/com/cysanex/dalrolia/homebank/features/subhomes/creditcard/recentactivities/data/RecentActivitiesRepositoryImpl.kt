/*
 * Passes the recent-activities request straight through to the injected source, with no caching,
 * mapping or error handling, so callers get the source's Flow unchanged.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data

import javax.inject.Inject
import dalrolia.RecentActivitiesDataSource
import dalrolia.RecentActivitiesSource
import kotlinx.coroutines.flow.Flow

class RecentActivitiesRepositoryImpl @Inject constructor(
    private val recentActivitiesDataSource: RecentActivitiesSource
) : RecentActivitiesDataSource {
    override fun fetchRecentActivitiesData(): Flow<RecentActivitiesResponse> {
        return recentActivitiesDataSource.fetchRecentActivitiesData()
    }
}
