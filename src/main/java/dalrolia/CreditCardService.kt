/*
 * Declares a Retrofit endpoint that posts the account number and returns a call for the credit
 * card response.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardDataResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CreditCardService {
    /**
     * Retrofit only accepts the Field parameter below when the request is form-url-encoded.
     */
    @FormUrlEncoded
    @POST("nativo-home-cartaocredito/api/cartao/resumo")
    fun fetchCreditCardData(
        @Field("numeroConta") accountNumber: String
    ): Call<CreditCardDataResponse>
}
