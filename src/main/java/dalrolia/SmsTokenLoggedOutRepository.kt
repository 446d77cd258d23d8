/*
 * Repository contract with the same two operations as the flow API, each returning a Flow of a
 * logged-out SMS token response and declaring no exception.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.GetSmsTokenLoggedOutResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.ValidateSmsTokenLoggedOutResponse
import kotlinx.coroutines.flow.Flow

interface SmsTokenLoggedOutRepository {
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
