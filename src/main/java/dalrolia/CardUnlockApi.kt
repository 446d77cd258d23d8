/*
 * Declares a Retrofit endpoint that activates a card by posting the account number and
 * virtual-keyboard id and input as a form.
 */
package dalrolia

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CardUnlockApi {

    /**
     * Form encoding sends each parameter as a named field; the Unit response carries only the
     * call's success or failure.
     */
    @FormUrlEncoded
    @POST("nativo-gerenciamento-cartao/api/contas/ativar")
    fun unlockCard(
        @Field("numero_conta") accountNumber: String,
        @Field("teclado_virtual_id") virtualKeyboardId: String,
        @Field("teclado_virtual_input") virtualKeyboardInput: String,
    ): Call<Unit>
}
