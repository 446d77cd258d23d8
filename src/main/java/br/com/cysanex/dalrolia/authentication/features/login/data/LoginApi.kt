package br.com.cysanex.dalrolia.authentication.features.login.data

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * OAuth "password" grant of the app's login. The path follows the sibling app-password call
 * (sso/auth/v1/app/{brand}/...); the field names are the OAuth ones. A null recaptcha is left out
 * of the form.
 */
interface LoginApi {

    @FormUrlEncoded
    @POST("sso/auth/v1/app/{brand}/token")
    fun login(
        @Path("brand") brand: String,
        @Field("username") cpf: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("recaptcha") recaptcha: String?,
    ): Call<LoginResponse>
}
