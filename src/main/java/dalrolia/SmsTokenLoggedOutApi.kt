/*
 * Retrofit declarations of two form-encoded POST calls. getSmsToken sends client credentials, cpf,
 * celular, canal and idEmpresa and returns GetSmsTokenLoggedOutResponse. validateSmsToken sends
 * the token and contact fields and returns ValidateSmsTokenLoggedOutResponse.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.GetSmsTokenLoggedOutResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.ValidateSmsTokenLoggedOutResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmsTokenLoggedOutApi {
    /**
     * Each parameter becomes one form field named by its Field annotation, and nothing is sent
     * until the returned Call is executed or enqueued.
     */
    @FormUrlEncoded
    @POST("redefinir-senha/v1/enviar-sms-token")
    fun getSmsToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("client_secret") clientSecret: String,
        @Field("cpf") cpf: String,
        @Field("celular") celular: String,
        @Field("canal") canal: String,
        @Field("id_empresa") idEmpresa: String,
    ): Call<GetSmsTokenLoggedOutResponse>

    @FormUrlEncoded
    @POST("redefinir-senha/v1/validar-sms-token")
    fun validateSmsToken(
        @Field("id") id: String,
        @Field("tokenSms") tokenSms: String,
        @Field("tokenNaoLogado") tokenNaoLogado: String,
        @Field("numeroConta") numeroConta: String,
        @Field("email") email: String,
        @Field("numeroCelular") numeroCelular: String,
        @Field("canalComunicacao") canalComunicacao: String,
    ): Call<ValidateSmsTokenLoggedOutResponse>
}
