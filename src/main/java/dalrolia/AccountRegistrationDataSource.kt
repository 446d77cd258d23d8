/*
 * Declares a parameterless fetch of account registration data, delivered as a Flow of responses.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse

import kotlinx.coroutines.flow.Flow

interface AccountRegistrationDataSource {

    fun fetchAccountRegistrationData(): Flow<AccountRegistrationDataResponse>
}
