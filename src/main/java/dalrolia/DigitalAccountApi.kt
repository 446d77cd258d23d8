/*
 * Retrofit service with one bodiless POST to the account summary endpoint; the returned Call does
 * nothing until the caller executes or enqueues it.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data.DigitalAccountSummaryResponse
import retrofit2.Call
import retrofit2.http.POST

interface DigitalAccountApi {

    @POST("nativo-home-contadigital/api/conta/resumo")
    fun fetchDigitalAccountSummary(): Call<DigitalAccountSummaryResponse>
}
