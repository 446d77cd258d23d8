/*
 * Abstracts where recent activity data comes from, exposing it as a flow of responses.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data.RecentActivitiesResponse
import kotlinx.coroutines.flow.Flow

interface RecentActivitiesDataSource {
    fun fetchRecentActivitiesData(): Flow<RecentActivitiesResponse>
}
