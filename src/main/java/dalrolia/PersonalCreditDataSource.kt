/*
 * Abstracts fetching the personal credit summary for an account number as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.personalcredit.data.PersonalCreditResponse
import kotlinx.coroutines.flow.Flow

interface PersonalCreditDataSource {
    fun getResume(
        accountNumber: String
    ): Flow<PersonalCreditResponse>
}
