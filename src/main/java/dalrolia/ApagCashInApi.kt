/*
 * Declares a Retrofit GET endpoint that returns an ApagCashInResponse wrapped in a Call.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data.ApagCashInResponse
import retrofit2.Call
import retrofit2.http.GET

public interface ApagCashInApi {

    @GET("nativo-home-adquirencia/api/adquirencia/resumo-recebimento")
    public fun fetchApagCashIn(): Call<ApagCashInResponse>
}
