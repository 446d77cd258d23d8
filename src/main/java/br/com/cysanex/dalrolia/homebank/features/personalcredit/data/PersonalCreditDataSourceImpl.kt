/*
 * Wraps a personal-credit resume lookup in a cold Flow, so nothing runs until collection; the API
 * call is then created, passed with a lambda to requestMaker.getResult, and the result's body is
 * emitted once.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.data

import javax.inject.Inject
import dalrolia.PersonalCreditApi
import dalrolia.PersonalCreditDataSource
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PersonalCreditDataSourceImpl @Inject constructor(
    private val api: PersonalCreditApi,
    private val requestMaker: RequestExecutor
) : PersonalCreditDataSource {
    override fun getResume(accountNumber: String): Flow<PersonalCreditResponse> {
        return flow {
            val apiCall = api.getResume(accountNumber)
            val result = requestMaker.getResult(apiCall) {
                it.creditLimit.toString()
            }
            // The flow block catches nothing, so an exception from the API call or getResult
            // reaches the collector.
            emit(result.body)
        }
    }
}
