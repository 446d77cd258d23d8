/*
 * Validates an SMS code for a user who is not signed in by handing all seven values to
 * SmsTokenLoggedOutFlowApi.validateSmsToken and returning its flow unchanged.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.ValidateSmsTokenLoggedOutResponse
import javax.inject.Inject
import dalrolia.SmsTokenLoggedOutFlowApi
import kotlinx.coroutines.flow.Flow

class ValidateSmsTokenLoggedOutUseCase @Inject constructor(
    private val smsTokenLoggedOutRepository: SmsTokenLoggedOutFlowApi
) {
    fun execute(
        login: String,
        deviceId: String,
        tipoSegredo: String,
        codigoSms: String,
        codigoSeguranca: String,
        token: String,
        cpf: String
    ): Flow<ValidateSmsTokenLoggedOutResponse> {
        // The argument order matters: all seven are Strings, so swapping two would still compile
        // but would send the wrong values.
        return smsTokenLoggedOutRepository.validateSmsToken(
            login,
            deviceId,
            tipoSegredo,
            codigoSms,
            codigoSeguranca,
            token,
            cpf
        )
    }
}
