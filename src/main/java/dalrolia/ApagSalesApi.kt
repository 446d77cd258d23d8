/*
 * Retrofit service that issues a GET for recent sales and returns an unexecuted Call yielding an
 * ApagSalesResponse.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.data.ApagSalesResponse
import retrofit2.Call
import retrofit2.http.GET

interface ApagSalesApi {

    @GET("nativo-home-adquirencia/api/adquirencia/vendas-recentes")
    fun fetchApagLastSales(): Call<ApagSalesResponse>
}
