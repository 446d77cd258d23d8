package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.ValidateSmsTokenLoggedInResponse

import javax.inject.Inject
import dalrolia.SmsTokenLoggedInRepository

import kotlinx.coroutines.flow.Flow

/**
 * Performs no validation; the account number, token id and SMS token are forwarded in that exact
 * order.
 */
class ValidateSmsTokenLoggedInUseCase @Inject constructor(private val smsTokenLoggedInRepository: SmsTokenLoggedInRepository) {
    fun execute(accountNumberForSms: String, idToken: String, smsToken: String): Flow<ValidateSmsTokenLoggedInResponse> = smsTokenLoggedInRepository.validateSmsToken(accountNumberForSms, idToken, smsToken)
}
