/*
 * Contract for a parameterless source that supplies recent activity responses as a flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data.RecentActivitiesResponse

import kotlinx.coroutines.flow.Flow

interface RecentActivitiesSource {
    fun fetchRecentActivitiesData(): Flow<RecentActivitiesResponse>
}
