/*
 * Declares the Retrofit call that deletes an account by sending the account number as a
 * form-encoded POST field.
 */
package dalrolia

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * API de exclusão da conta.
 */
interface AccountExclusionApi {
    @FormUrlEncoded
    @POST("nativo-gerenciador-usuario/api/v3/usuario/deletar")
    fun excludeAccount(
        @Field("numeroConta") accountNumber: String,
    ): Call<Unit>
}
