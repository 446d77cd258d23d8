/*
 * Retrofit declaration for a form-encoded POST that sends the account number as the numeroConta
 * field and returns a call yielding the cards response.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.data.remote.model.MyCardsResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MyCardsApi {
    @FormUrlEncoded
    @POST("nativo-home-cartaocredito/api/v2/cartao/meus-cartoes")
    fun getCards(
        @Field("numeroConta")
        accountNumber: String,
    ): Call<MyCardsResponse>
}
