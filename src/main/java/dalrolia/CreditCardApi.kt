/*
 * Retrofit declaration of one form-encoded POST that sends an account number and virtual keyboard
 * fields and expects an empty Unit body.
 */
package dalrolia

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CreditCardApi {

    @FormUrlEncoded
    @POST("nativo-gerenciamento-cartao/api/contas/ativar")
    fun unblockCreditCard(
        @Field("numero_conta") accountNumber: String,
        @Field("teclado_virtual_id") virtualKeyboardId: String,
        @Field("teclado_virtual_input") virtualKeyboardInput: String,
    ): Call<Unit>
}
