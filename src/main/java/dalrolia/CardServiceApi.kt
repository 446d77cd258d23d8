/*
 * Retrofit endpoints that post form-encoded account fields and return a Call, which does nothing
 * until executed or enqueued.
 */
package dalrolia

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model.ProfileDataModelResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CardServiceApi {
    /**
     * numeroConta travels as a form field in the request body, not as a query parameter.
     */
    @FormUrlEncoded
    @POST("nativo-orquestrador-dados-cadastrais-cartao/api/v2/dadoscadastraisorq/consultar/get")
    fun fetchProfileData(
        @Field("numeroConta") accountNumber: String
    ): Call<ProfileDataModelResponse>

    /**
     * contestacao is sent as its text form, true or false, alongside the card suffix and reason
     * id.
     */
    @FormUrlEncoded
    @POST("nativo-api-segunda-via-cartao/api/v1/Cartao/contas/SegundaVia")
    fun requestCardDuplicateAndBlocking(
        @Field("numeroConta") accountNumber: String,
        @Field("idMotivo") idMotivo: String,
        @Field("sufixoCartao") sufixoCartao: String,
        @Field("plataforma") plataforma: String,
        @Field("contestacao") contestacao: Boolean
    ): Call<Unit>
}
