/*
 * Retrofit contract that reads and updates card registration data, both as form-encoded POST
 * requests keyed by the account number. The read call sends only that number. The save call also
 * sends an authorization code, a channel, the address id and the full set of address, email and
 * phone fields, and it expects no response body.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationDataResponse
import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CardRegistrationDataApi {
    /**
     * This read uses POST with a form body rather than GET, so the account number goes in the
     * request body and not in the URL.
     */
    @FormUrlEncoded
    @POST("nativo-orquestrador-dados-cadastrais-cartao/api/v2/dadoscadastraisorq/consultar/get")
    fun fetchCardRegistrationData(
        @Field("numeroConta") accountNumber: String,
    ): Call<CardRegistrationDataResponse>

    /**
     * Every parameter is non-null, so every field is always sent; callers must pass empty strings
     * for values they lack rather than leave them out.
     */
    @FormUrlEncoded
    @POST("nativo-orquestrador-dados-cadastrais-cartao/api/v2/dadoscadastraisorq/alterar")
    fun saveCardRegistrationData(
        @Field("numeroConta") accountNumber: String,
        @Field("codigoAutorizacao") authorizationCode: String,
        @Field("canal") canal: String,
        @Field("addressSerno") id: Number,
        @Field("email") email: String,
        @Field("cep") cep: String,
        @Field("logradouro") street: String,
        @Field("numero") number: String,
        @Field("pais") country: String,
        @Field("location") location: String,
        @Field("complemento") complement: String,
        @Field("bairro") neighborhood: String,
        @Field("uf") state: String,
        @Field("cidade") city: String,
        @Field("telefoneResidencial") homePhone: String,
        @Field("telefoneComercial") commercialPhone: String,
        @Field("telefoneCelular") mobilePhone: String
    ): Call<Unit>
}
