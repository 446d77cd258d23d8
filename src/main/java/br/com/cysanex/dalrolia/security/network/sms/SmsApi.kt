package br.com.cysanex.dalrolia.security.network.sms

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends the SMS token of a step-up (two-factor) request; same endpoint as the logged-in token
 * screen, read here as the SMS sending data only.
 */
interface SmsApi {
    @FormUrlEncoded
    @POST("nativo-sms-token/api/contas/enviarSms")
    fun getSmsToken(
        @Field("numeroConta") accountNumber: String,
        @Field("contextoDeAcesso") accessContext: String,
        @Field("transacaoNegocio") businessTransaction: String
    ): Call<SmsResponse>
}
