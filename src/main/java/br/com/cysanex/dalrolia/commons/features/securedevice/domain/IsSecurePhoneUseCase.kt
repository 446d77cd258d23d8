/*
 * Returns the repository's secure-device check directly with no added logic, so its result type is
 * whatever the repository returns.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.domain

import javax.inject.Inject
import dalrolia.SecurePhoneRepository

class IsSecurePhoneUseCase @Inject constructor(
    private val securePhoneRepository: SecurePhoneRepository
) {
    fun execute() =
        securePhoneRepository.isSecureDevice()
}
