package dalrolia

import br.com.cysanex.dalrolia.homebank.features.personalcredit.data.PersonalCreditResponse

import kotlinx.coroutines.flow.Flow

interface PersonalCreditRepository {
    /**
     * The response for accountNumber comes through a Flow and must be collected.
     */
    fun getResume(accountNumber : String): Flow<PersonalCreditResponse>
}
