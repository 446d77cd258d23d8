/*
 * Has the same logRaspAudit signature as RaspAuditLogger; the Flow of Unit carries no payload, so
 * collectors only observe emission, completion or errors.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceAgentData
import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceRaspData

import kotlinx.coroutines.flow.Flow

interface RaspAuditReporter {
    fun logRaspAudit(
        accountId: String,
        sessionId: String,
        idSystem: String,
        errorScreenName: String,
        errorCode: String,
        errorParamsCode: String,
        agentData: UnsecureDeviceAgentData,
        raspData: UnsecureDeviceRaspData
    ): Flow<Unit>
}
