/*
 * Declares Retrofit calls that send form-encoded POST requests, one asking for an SMS token and
 * one validating a token.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.ValidateSmsTokenLoggedInResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SmsTokenApi {
    /**
     * Each parameter becomes a form field under the key in its Field annotation, and the returned
     * Call does nothing until the caller executes or enqueues it.
     */
    @FormUrlEncoded
    @POST("nativo-sms-token/api/contas/enviarSms")
    fun getSmsToken(
        @Field("numeroConta") accountNumber: String,
        @Field("contextoDeAcesso") accessContext: String,
        @Field("transacaoNegocio") businessTransaction: String
    ): Call<GetSmsTokenLoggedInResponse>

    /**
     * The Call is also unsent until executed or enqueued.
     */
    @FormUrlEncoded
    @POST("nativo-sms-token/api/contas/validarSms")
    fun validateSmsToken(
        @Field("numeroConta") accountNumber: String,
        @Field("id") id: String,
        @Field("token") token: String
    ): Call<ValidateSmsTokenLoggedInResponse>
}
