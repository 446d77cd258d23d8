/*
 * Declares two flows: one yields the secure phone number response, the other a device-security
 * result.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneResponse
import kotlinx.coroutines.flow.Flow

interface SecurePhoneDataSource {

    fun getSecurePhoneNumber(): Flow<SecurePhoneResponse>

    fun isSecureDevice(): Flow<Any>
}
