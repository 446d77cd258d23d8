/*
 * Validates a resolved PIN with a hash token alone, without an account number, as a Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinResponse

import kotlinx.coroutines.flow.Flow

interface ShortPinValidator {
    fun validate(resolvedPin: String, hashToken: String): Flow<ValidatePinResponse>
}
