/*
 * Declares a Retrofit GET endpoint returning an ApagSummaryResponse wrapped in a not-yet-executed
 * Call.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.apag.data.ApagSummaryResponse
import retrofit2.Call
import retrofit2.http.GET

interface ApagSummaryApi {
    @GET("nativo-home-adquirencia/api/adquirencia/resumo")
    fun fetchApagSummary(): Call<ApagSummaryResponse>
}
