package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse

import javax.inject.Inject
import dalrolia.SmsTokenLoggedInRepository

import kotlinx.coroutines.flow.Flow

/**
 * Adds no logic of its own: csrf, type and bearer reach the repository unchecked, so empty values
 * are forwarded as they are.
 */
class GetSmsTokenLoggedInUseCase @Inject constructor(private val smsTokenLoggedInRepository: SmsTokenLoggedInRepository) {
    fun execute(csrf: String, type: String, bearer: String): Flow<GetSmsTokenLoggedInResponse> = smsTokenLoggedInRepository.getSmsToken(csrf, type, bearer)
}
