package dalrolia

import kotlin.Unit

interface PasswordResetApi {
    /**
     * Sends the password and account number as the senha and numeroConta fields.
     */
    @POST("nativo-gerenciador-usuario/api/v3/usuario/redefinir-senha")
    @RequestMarker
    fun createPassword(
        @Field("senha") password: String,
        @Field("numeroConta") accountNumber: String
    ): ApiCall<Unit>
}
