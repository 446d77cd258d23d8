package br.com.cysanex.dalrolia.homebank.features.personalcredit.domain

import br.com.cysanex.dalrolia.homebank.features.personalcredit.data.PersonalCreditResponse

import javax.inject.Inject
import dalrolia.PersonalCreditRepository

import kotlinx.coroutines.flow.Flow

class PersonalCreditUseCase @Inject constructor(
    private val personalCreditRepository: PersonalCreditRepository
) {
    /**
     * Passes the account number to the repository unchecked and adds no logic of its own; the flow is returned
     * unchanged.
     */
    fun execute(accountNumber: String): Flow<PersonalCreditResponse> =
        personalCreditRepository.getResume(accountNumber)

}
