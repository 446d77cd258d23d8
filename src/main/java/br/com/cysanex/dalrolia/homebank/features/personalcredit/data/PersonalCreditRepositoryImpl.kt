/*
 * Serves an account's personal credit summary by handing each request to the injected data source.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.data

import javax.inject.Inject
import dalrolia.PersonalCreditDataSource
import dalrolia.PersonalCreditRepository

import kotlinx.coroutines.flow.Flow

class PersonalCreditRepositoryImpl @Inject constructor(
    private val personalCreditDataSource: PersonalCreditDataSource
) : PersonalCreditRepository {

    /**
     * Returns the data source's flow as is, without mapping or error handling.
     */
    override fun getResume(accountNumber: String): Flow<PersonalCreditResponse> =
        personalCreditDataSource.getResume(accountNumber)

}
