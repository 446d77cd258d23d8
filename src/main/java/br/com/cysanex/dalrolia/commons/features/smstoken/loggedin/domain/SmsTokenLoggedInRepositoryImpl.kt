/*
 * Passes each repository call straight to the injected service and returns its Flow unchanged,
 * adding no mapping, caching or error handling.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.ValidateSmsTokenLoggedInResponse

import javax.inject.Inject
import dalrolia.SmsTokenLoggedInRepository
import dalrolia.SmsTokenLoggedInService

import kotlinx.coroutines.flow.Flow

class SmsTokenLoggedInRepositoryImpl @Inject constructor(private val smsTokenLoggedInDataSource: SmsTokenLoggedInService) : SmsTokenLoggedInRepository {
    /**
     * Arguments are forwarded by position only, so the use case's account number, customer type
     * and origin arrive as csrf, type and bearer.
     */
    override fun getSmsToken(csrf: String, type: String, bearer: String): Flow<GetSmsTokenLoggedInResponse> = smsTokenLoggedInDataSource.getSmsToken(csrf, type, bearer)
    override fun validateSmsToken(csrf: String, requestBody: String, bearer: String): Flow<ValidateSmsTokenLoggedInResponse> =
        smsTokenLoggedInDataSource.validateSmsToken(csrf, requestBody, bearer)
}
