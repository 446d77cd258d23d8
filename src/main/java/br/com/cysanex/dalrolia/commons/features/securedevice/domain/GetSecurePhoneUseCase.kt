/*
 * Streams the secure phone response from the repository and hands each emitted value, converted by
 * toDmaInfo, to the push notification manager before it reaches collectors.
 */
package br.com.cysanex.dalrolia.commons.features.securedevice.domain

import br.com.cysanex.dalrolia.commons.features.securedevice.data.SecurePhoneResponse
import javax.inject.Inject
import dalrolia.PushNotificationManager
import dalrolia.SecurePhoneRepository
import dalrolia.toDmaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class GetSecurePhoneUseCase @Inject constructor(
    private val securePhoneRepository: SecurePhoneRepository,
    private val dma: PushNotificationManager
) {

    fun execute(): Flow<SecurePhoneResponse> =
        securePhoneRepository.getSecurePhoneNumber().onEach {
            // Runs only once the flow is collected, and once per emission, so a flow that emits
            // nothing records nothing.
            dma.setDmaInfo(it.toDmaInfo())
        }
}
