package br.com.cysanex.dalrolia.authentication.features.password.data

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Creates the app password of a logged-out user, after the SMS token was validated. It lives on
 * the same service as the SMS-token calls (redefinir-senha/v1/...) and sends the values those
 * calls returned under the same wire names.
 */
interface CreatePasswordApi {

    @FormUrlEncoded
    @POST("redefinir-senha/v1/criar-senha")
    fun createPassword(
        @Field("cpf") cpf: String,
        @Field("senha") password: String,
        @Field("numeroCelular") phone: String,
        @Field("codigoAutorizacao") authorizationCode: String,
        @Field("email") email: String,
        @Field("numeroConta") accountNumber: String,
        @Field("tokenNaoLogado") accessToken: String,
    ): Call<Unit>
}
