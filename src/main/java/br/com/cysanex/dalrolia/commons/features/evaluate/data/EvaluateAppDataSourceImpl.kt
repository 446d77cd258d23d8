/*
 * Sends an app evaluation (a score, an optional reason and a flow label) to a remote API as a cold
 * Flow. Each collection builds a device description from Build and BuildConfig, adds the stored
 * CPF, the hardware fingerprint and the configured origin, and passes the request through the
 * executor.
 */
package br.com.cysanex.dalrolia.commons.features.evaluate.data

import android.os.Build
import br.com.cysanex.dalrolia.commons.BuildConfig
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import br.com.cysanex.dalrolia.security.network.audit.remote.AgentRequest
import dalrolia.AppConfig
import dalrolia.DataStorage
import dalrolia.EvaluateAppApi
import dalrolia.EventSender
import javax.inject.Inject
import dalrolia.RequestExecutor
import kotlinx.coroutines.flow.flow

class EvaluateAppDataSourceImpl @Inject constructor(
    private val api: EvaluateAppApi,
    private val requestMaker: RequestExecutor,
    private val auditInfoHandler: AuditInfoHandler,
    private val appConfig: AppConfig,
    private val encryptedStorage: DataStorage
) : EventSender {
    /**
     * Nothing is sent until the returned flow is collected, and each collection sends again.
     * Inside the builder, flow names the String parameter.
     */
    override fun send(evaluation: Int, reason: String?, flow: String) = flow<Unit> {
        val agentRequest = AgentRequest(
            operationalSystem = "Android",
            osVersion = Build.VERSION.SDK_INT.toString(),
            modelo = Build.MODEL,
            fabricante = Build.BRAND,
            versao = BuildConfig.VERSION_NAME
        )
        requestMaker.getEmptyResult(
            api.send(
                info = EvaluateAppInfo(
                    cpf = encryptedStorage.getData("USER_CPF_KEY"),
                    hardwareFingerprint = auditInfoHandler.hardwareFingerprint,
                    agent = agentRequest,
                    origin = appConfig.origin,
                    evaluation = evaluation,
                    reason = reason,
                    flow = flow
                )
            )
        )
        // Unit is emitted only after getEmptyResult returns. If it throws, the exception reaches
        // the collector and nothing is emitted.
        emit(Unit)
    }
}
