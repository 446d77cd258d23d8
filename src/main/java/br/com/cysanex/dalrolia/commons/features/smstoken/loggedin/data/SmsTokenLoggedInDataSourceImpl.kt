/*
 * Implements the logged-in SMS token service: each call wraps its API request in a cold Flow that
 * sends the request through the executor and emits only the response body.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data

import javax.inject.Inject
import dalrolia.RequestExecutor
import dalrolia.SmsTokenApi
import dalrolia.SmsTokenLoggedInService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SmsTokenLoggedInDataSourceImpl @Inject constructor(
    private val smsTokenLoggedInApi: SmsTokenApi,
    private val requestMaker: RequestExecutor
) : SmsTokenLoggedInService {

    override fun getSmsToken(
        accountNumber: String,
        accessContext: String,
        businessTransaction: String
    ): Flow<GetSmsTokenLoggedInResponse> = flow {
        // Runs only when the flow is collected, and again on each new collection; it emits one
        // body, and anything thrown here reaches the collector.
        emit(requestMaker.getResult(smsTokenLoggedInApi.getSmsToken(accountNumber, accessContext, businessTransaction)).body)
    }

    override fun validateSmsToken(
        accountNumber: String,
        idToken: String,
        smsToken: String
    ): Flow<ValidateSmsTokenLoggedInResponse> = flow {
        // Uses the same single-emission pattern as getSmsToken, passing the id token and SMS code
        // through for validation.
        emit(requestMaker.getResult(smsTokenLoggedInApi.validateSmsToken(accountNumber, idToken, smsToken)).body)
    }
}
