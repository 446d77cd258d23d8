/*
 * Retrofit endpoint that posts a new password and an account number as form fields. It returns a
 * Call of Unit for the caller to execute or enqueue.
 */
package dalrolia

import kotlin.Unit
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PasswordResetApi {
    @POST("nativo-gerenciador-usuario/api/v3/usuario/redefinir-senha")
    @FormUrlEncoded
    fun createPassword(
        @Field("senha") password: String,
        @Field("numeroConta") accountNumber: String
    ): Call<Unit>
}
