/*
 * Declares one operation that delivers account registration data as a Flow of responses, taking no
 * input.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse

import kotlinx.coroutines.flow.Flow

interface AccountRegistrationDataService {

    fun fetchAccountRegistrationData(): Flow<AccountRegistrationDataResponse>
}
