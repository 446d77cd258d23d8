/*
 * Contract for sending an audit record about an unsecure device check, combining account and
 * session identifiers, the error screen and codes, and agent and rasp data.
 */
package dalrolia

import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceAgentData
import br.com.cysanex.dalrolia.commons.features.unsecuredevice.data.UnsecureDeviceRaspData

import kotlinx.coroutines.flow.Flow

interface RaspAuditLogger {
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
