/*
 * Declares a Retrofit endpoint that posts an account number as a form field and returns a call for
 * the recent activities response.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.data.RecentActivitiesResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface RecentActivitiesApi {
    /**
     * Retrofit accepts Field parameters only with form encoding.
     */
    @FormUrlEncoded
    @POST("/nativo-home-cartaocredito/api/cartao/atividades-recentes")
    fun fetchRecentActivities(
        @Field("numeroConta")
        accountNumber: String
    ): Call<RecentActivitiesResponse>
}
