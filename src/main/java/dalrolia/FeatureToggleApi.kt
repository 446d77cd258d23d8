/*
 * Retrofit endpoint that fetches toggle states for one account. Each name in featureList becomes a
 * repeated "funcionalidade" query parameter.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.toggle.data.model.FeatureTogglesListResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.Call

interface FeatureToggleApi {
    @GET("nativo-feature-toggle/api/contas/{accountNumber}/funcionalidades")
    fun fetchFeatureFlags(
        @Path("accountNumber") accountNumber: String,
        @Query("funcionalidade") featureList: List<String>
    ): Call<FeatureTogglesListResponse>
}
