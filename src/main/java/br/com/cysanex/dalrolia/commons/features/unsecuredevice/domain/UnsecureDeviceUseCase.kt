package br.com.cysanex.dalrolia.commons.features.unsecuredevice.domain

import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceAgentData
import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceRaspData
import dalrolia.RaspAuditReporter
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Sends the audit of a device that failed the security checks.
 */
class UnsecureDeviceUseCase @Inject constructor(
    private val repository: RaspAuditReporter
) {
    fun execute(
        network: String,
        origin: String,
        resolution: String,
        fingerprint: String,
        geolocation: String,
        cpf: String,
        agent: UnsecureDeviceAgentData,
        rasp: UnsecureDeviceRaspData
    ): Flow<Unit> = repository.logRaspAudit(network, origin, resolution, fingerprint, geolocation, cpf, agent, rasp)
}
