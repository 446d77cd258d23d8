/*
 * Packs the caller's values into one audit payload, hands the resulting API call to the request
 * executor, and returns a cold flow that signals completion with Unit.
 */
package br.com.cysanex.dalrolia.commons.features.unsecuredevice.data

import javax.inject.Inject
import dalrolia.RaspAuditLogger
import dalrolia.RequestExecutor
import dalrolia.UnsecureDeviceAuditApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UnsecureDeviceDataSourceImpl @Inject constructor(
    private val api: UnsecureDeviceAuditApi,
    private val requestMaker: RequestExecutor,
) : RaspAuditLogger {

    override fun logRaspAudit(
        network: String,
        origin: String,
        resolution: String,
        fingerprint: String,
        geolocation: String,
        cpf: String,
        agent: UnsecureDeviceAgentData,
        rasp: UnsecureDeviceRaspData
    ): Flow<Unit> = flow {
        // This runs only when the flow is collected, and each collection builds and executes the
        // call again.
        val apiCall = api.log(
            UnsecureDeviceData(
                network = network,
                origin = origin,
                resolution = resolution,
                fingerprint = fingerprint,
                geolocation = geolocation,
                cpf = cpf,
                agent = agent,
                rasp = rasp
            )
        )
        // Retry options and the remaining optional argument keep their defaults
        requestMaker.getEmptyResult(apiCall)
        // This is reached only if the executor returns without throwing, so a failure ends the
        // flow with no emission.
        emit(Unit)
    }
}
