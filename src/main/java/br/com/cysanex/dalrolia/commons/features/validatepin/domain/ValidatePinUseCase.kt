/*
 * Forwards PIN validation to the injected ShortPinValidator and returns its Flow of
 * ValidatePinResponse unchanged, adding no state or logic.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.domain

import br.com.cysanex.dalrolia.commons.features.validatepin.data.ValidatePinResponse
import javax.inject.Inject
import dalrolia.ShortPinValidator
import kotlinx.coroutines.flow.Flow

class ValidatePinUseCase @Inject constructor(
    private val validatePinRepository: ShortPinValidator
) {
    /**
     * Both arguments are passed through as given, with no local checks or decryption.
     */
    fun execute(virtualKeyboardId: String, encryptedDigits: String): Flow<ValidatePinResponse> {
        return validatePinRepository.validate(virtualKeyboardId, encryptedDigits)
    }
}
