/*
 * Requests an SMS token for a user who is not signed in by passing the login and device id to the
 * injected SmsTokenLoggedOutFlowApi and returning its flow unchanged.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.GetSmsTokenLoggedOutResponse
import javax.inject.Inject
import dalrolia.SmsTokenLoggedOutFlowApi
import kotlinx.coroutines.flow.Flow

class GetSmsTokenLoggedOutUseCase @Inject constructor(
    private val smsTokenLoggedOutRepository: SmsTokenLoggedOutFlowApi
) {

    fun execute(login: String, deviceId: String): Flow<GetSmsTokenLoggedOutResponse> =
        smsTokenLoggedOutRepository.getSmsToken(login, deviceId)
}
