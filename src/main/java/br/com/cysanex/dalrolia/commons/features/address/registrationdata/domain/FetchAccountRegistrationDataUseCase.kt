/*
 * Exposes account registration data retrieval as an injectable use case that hands back the data
 * source's flow without wrapping it.
 */
package br.com.cysanex.dalrolia.commons.features.address.registrationdata.domain

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import dalrolia.AccountRegistrationDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchAccountRegistrationDataUseCase @Inject constructor(
    private val repository: AccountRegistrationDataSource
) {
    /**
     * Whatever the returned flow emits or throws reaches the caller directly.
     */
    fun execute(): Flow<AccountRegistrationDataResponse> = repository.fetchAccountRegistrationData()
}
