package br.com.cysanex.dalrolia.security.network.token

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Renews the session from the refresh token (OAuth refresh_token grant), next to the app
 * password validation under sso/auth.
 */
interface TokenApi {
    @FormUrlEncoded
    @POST("sso/auth/v1/app/{brand}/token")
    fun refresh(
        @Path("brand") destinyId: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
    ): Call<TokenResponse>
}
