/*
 * Retrofit declaration that posts the account number, resolved PIN and hash token as form fields
 * to the PIN authorization endpoint, returning a call that runs only when executed or enqueued.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PinValidationApi {
    @FormUrlEncoded
    @POST("nativo-orquestrador-dados-cadastrais-cartao/api/dadoscadastraisorq/autorizarpin")
    fun validate(
        @Field("numeroConta") accountId: String,
        @Field("key") resolvedPin: String,
        @Field("valueToken") hashToken: String
    ): Call<ValidatePinResponse>
}
