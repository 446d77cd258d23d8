/*
 * Retrofit endpoint that builds a GET for the account's latest entries as an unexecuted Call; the
 * caller must execute or enqueue it.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.data.LastEntriesResponse
import retrofit2.Call
import retrofit2.http.GET

interface LastEntriesApi {

    @GET("nativo-home-contadigital/api/conta/ultimos-lancamentos")
    fun fetchLastEntries(): Call<LastEntriesResponse>

}
