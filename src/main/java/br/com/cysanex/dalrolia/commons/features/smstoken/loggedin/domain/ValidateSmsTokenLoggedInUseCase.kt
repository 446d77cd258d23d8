package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.ValidateSmsTokenLoggedInResponse

import javax.inject.Inject
import dalrolia.SmsTokenLoggedInRepository

import kotlinx.coroutines.flow.Flow

/**
 * Performs no validation; the caller must build requestBody and supply csrf and bearer in that
 * exact order.
 */
class ValidateSmsTokenLoggedInUseCase @Inject constructor(private val smsTokenLoggedInRepository: SmsTokenLoggedInRepository) {
    fun execute(csrf: String, requestBody: String, bearer: String): Flow<ValidateSmsTokenLoggedInResponse> = smsTokenLoggedInRepository.validateSmsToken(csrf, requestBody, bearer)
}
