/*
 * Retrofit declaration of a password check against a sign-on endpoint whose path varies by brand.
 */
package dalrolia

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface AppPasswordApi {

    /**
     * The brand fills the path segment and the other three values go as form fields; the Unit
     * result means only success or failure matters.
     */
    @FormUrlEncoded
    @POST("sso/auth/v1/app/{brand}/validate")
    fun validateAppPassword(
        @Path("brand") brand: String,
        @Field("password") password: String,
        @Field("client_id") clientId: String,
        @Field("grant_type") grantType: String,
    ): Call<Unit>
}
