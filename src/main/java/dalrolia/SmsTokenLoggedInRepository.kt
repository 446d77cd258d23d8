/*
 * Exposes SMS token request and validation as Flows, taking the same three strings per operation
 * as the matching SmsTokenApi calls, so callers need no Retrofit types.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.GetSmsTokenLoggedInResponse
import br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.data.ValidateSmsTokenLoggedInResponse
import kotlinx.coroutines.flow.Flow

interface SmsTokenLoggedInRepository {

    fun getSmsToken(
        accountNumber: String,
        accessContext: String,
        businessTransaction: String
    ): Flow<GetSmsTokenLoggedInResponse>

    fun validateSmsToken(
        accountNumber: String,
        id: String,
        token: String
    ): Flow<ValidateSmsTokenLoggedInResponse>
}
