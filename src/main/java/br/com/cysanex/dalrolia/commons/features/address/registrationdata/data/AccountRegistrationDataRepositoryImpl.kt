/*
 * Exposes account registration data by returning the injected service's Flow as it is.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.data

import dalrolia.AccountRegistrationDataService
import dalrolia.AccountRegistrationDataSource
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AccountRegistrationDataRepositoryImpl @Inject constructor(
    private val dataSource: AccountRegistrationDataService
) : AccountRegistrationDataSource {

    /**
     * There is no caching or mapping here, so every collection reaches the service's own request.
     */
    override fun fetchAccountRegistrationData(): Flow<AccountRegistrationDataResponse> = dataSource
        .fetchAccountRegistrationData()

}
