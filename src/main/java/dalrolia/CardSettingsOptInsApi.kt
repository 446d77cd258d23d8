/*
 * Declares Retrofit form-encoded POST calls that fetch and save a card's consent flags, each keyed
 * by account number and card id. Every method returns a Call that the caller must execute.
 */
package dalrolia

import br.com.cysanex.dalrolia.profile.features.cardsettings.data.GetCardSettingsOptInsResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CardSettingsOptInsApi {

    /**
     * The lookup uses POST with form fields rather than a GET query, and its body is parsed into
     * GetCardSettingsOptInsResponse.
     */
    @FormUrlEncoded
    @POST("/nativo-api-bff-cartao/api/v1/optin/buscar")
    fun getOptIns(
        @Field("numeroConta") accountNumber: String,
        @Field("cartaoId") cardId: String
    ): Call<GetCardSettingsOptInsResponse>

    /**
     * Every save sends both consent flags as required form fields.
     */
    @FormUrlEncoded
    @POST("/nativo-api-bff-cartao/api/v1/optin")
    fun saveOptIns(
        @Field("numeroConta") accountNumber: String,
        @Field("cartaoId") cardId: String,
        @Field("indicadorAceiteAtualizacaoLimite") limitUpdateConsent: Boolean,
        @Field("aceiteRecebimentoEmail") emailConsent: Boolean
    ): Call<Unit>

}
