/*
 * Contract for validating a PIN against an account and hash token, emitting the response as a
 * Flow.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinResponse

import kotlinx.coroutines.flow.Flow

interface PinValidator {
    fun validate(
        accountId: String,
        resolvedPin: String,
        hashToken: String
    ): Flow<ValidatePinResponse>
}
