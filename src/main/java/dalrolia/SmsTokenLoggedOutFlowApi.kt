/*
 * Flow-returning contract for the same two SMS token operations, where getSmsToken needs only cpf
 * and celular and validateSmsToken takes seven string fields.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.GetSmsTokenLoggedOutResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.ValidateSmsTokenLoggedOutResponse
import br.com.cysanex.dalrolia.security.network.exceptions.ForbiddenException
import kotlinx.coroutines.flow.Flow

interface SmsTokenLoggedOutFlowApi {
    /**
     * Throws only adds ForbiddenException to the JVM signature for Java callers, and Kotlin
     * callers are not forced to handle it.
     */
    @Throws(ForbiddenException::class)
    fun getSmsToken(cpf: String, celular: String): Flow<GetSmsTokenLoggedOutResponse>

    fun validateSmsToken(
        id: String,
        tokenSms: String,
        tokenNaoLogado: String,
        numeroConta: String,
        email: String,
        numeroCelular: String,
        canalComunicacao: String,
    ): Flow<ValidateSmsTokenLoggedOutResponse>
}
