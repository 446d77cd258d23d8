/*
 * Wraps the account registration data API call in a Flow that hands the call to the request
 * executor and emits the body of its result.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data

import dalrolia.AccountRegistrationDataApi
import dalrolia.AccountRegistrationDataService
import javax.inject.Inject
import dalrolia.RequestExecutor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountRegistrationDataDataSourceImpl @Inject constructor(
    private val api: AccountRegistrationDataApi,
    private val requestMaker: RequestExecutor
) : AccountRegistrationDataService {

    /**
     * Nothing runs until the Flow is collected, and each collection makes a fresh call that emits
     * at most one value.
     */
    override fun fetchAccountRegistrationData(): Flow<AccountRegistrationDataResponse> = flow {
        emit(
            requestMaker
                .getResult(api.fetchAccountRegistrationData())
                .body
        )
    }

}
