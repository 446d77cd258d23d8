/*
 * Implements SmsTokenLoggedOutFlowApi by forwarding token requests and token validation to an
 * injected SmsTokenLoggedOutRepository data source. Requesting a token also writes the login into
 * the shared UserInfoHolder, which validation never touches.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.GetSmsTokenLoggedOutResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.data.ValidateSmsTokenLoggedOutResponse
import javax.inject.Inject
import dalrolia.SmsTokenLoggedOutFlowApi
import dalrolia.SmsTokenLoggedOutRepository
import dalrolia.UserInfoHolder
import kotlinx.coroutines.flow.Flow

class SmsTokenLoggedOutRepositoryImpl @Inject constructor(
    private val smsTokenLoggedOutDataSource: SmsTokenLoggedOutRepository,
    private val userInfo: UserInfoHolder
) : SmsTokenLoggedOutFlowApi {

    override fun validateSmsToken(
        login: String,
        deviceId: String,
        tipoSegredo: String,
        codigoSms: String,
        codigoSeguranca: String,
        token: String,
        cpf: String
    ): Flow<ValidateSmsTokenLoggedOutResponse> =
        smsTokenLoggedOutDataSource.validateSmsToken(
            login,
            deviceId,
            tipoSegredo,
            codigoSms,
            codigoSeguranca,
            token,
            cpf
        )

    /**
     * The holder is updated as soon as this method is called, even if the returned flow is never
     * collected. If the holder's value is null, the safe call keeps it null, so no login is
     * stored.
     */
    override fun getSmsToken(login: String, deviceId: String): Flow<GetSmsTokenLoggedOutResponse> {
        // Stores the login as the first field of the cached user; all other fields keep their defaults
        userInfo.userInfo = userInfo.userInfo?.copy(login)

        return smsTokenLoggedOutDataSource.getSmsToken(login, deviceId)
    }
}
