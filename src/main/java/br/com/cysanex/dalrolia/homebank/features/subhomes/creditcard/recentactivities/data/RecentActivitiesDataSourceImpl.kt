/*
 * Fetches recent credit card activities as a cold Flow: it reads the card account number from the
 * user info holder, builds a Retrofit call and runs it through the request executor, then emits
 * the response body once.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data

import javax.inject.Inject
import dalrolia.RecentActivitiesApi
import dalrolia.RecentActivitiesSource
import dalrolia.RequestExecutor
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Call

class RecentActivitiesDataSourceImpl @Inject constructor(
    private val api: RecentActivitiesApi,
    private val requestMaker: RequestExecutor,
    private val userInfo: UserInfoHolder
) : RecentActivitiesSource {
    override fun fetchRecentActivitiesData(): Flow<RecentActivitiesResponse> {
        // The request runs only when the Flow is collected, and each collection sends it again.
        return flow {
            // With no user info or card account number held, an empty string is sent.
            val cardNumber = userInfo.userInfo?.cardAccountNumber ?: ""
            val apiCall: Call<RecentActivitiesResponse> = api.fetchRecentActivities(cardNumber)
            val result = requestMaker.getResult(apiCall)
            emit(result.body)
        }
    }
}
