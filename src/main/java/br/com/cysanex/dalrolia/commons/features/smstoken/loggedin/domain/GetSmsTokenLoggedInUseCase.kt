package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse

import javax.inject.Inject
import dalrolia.SmsTokenLoggedInRepository

import kotlinx.coroutines.flow.Flow

/**
 * Adds no logic of its own: the account number, access context (customer type) and origin (business
 * transaction) reach the repository unchecked, so empty values are forwarded as they are.
 */
class GetSmsTokenLoggedInUseCase @Inject constructor(private val smsTokenLoggedInRepository: SmsTokenLoggedInRepository) {
    fun execute(accountNumber: String, customerType: String, origin: String): Flow<GetSmsTokenLoggedInResponse> = smsTokenLoggedInRepository.getSmsToken(accountNumber, customerType, origin)
}
