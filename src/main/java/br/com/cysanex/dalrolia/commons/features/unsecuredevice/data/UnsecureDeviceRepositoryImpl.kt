package br.com.cysanex.dalrolia.commons.features.unsecuredevice.data

import dalrolia.RaspAuditLogger
import dalrolia.RaspAuditReporter
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UnsecureDeviceRepositoryImpl @Inject constructor(
    private val dataSource: RaspAuditLogger
) : RaspAuditReporter {

    override fun logRaspAudit(
        accountId: String,
        sessionId: String,
        idSystem: String,
        errorScreenName: String,
        errorCode: String,
        errorParamsCode: String,
        agentData: UnsecureDeviceAgentData,
        raspData: UnsecureDeviceRaspData
    ): Flow<Unit> = dataSource.logRaspAudit(
        accountId, sessionId, idSystem, errorScreenName, errorCode, errorParamsCode, agentData, raspData
    )
}
