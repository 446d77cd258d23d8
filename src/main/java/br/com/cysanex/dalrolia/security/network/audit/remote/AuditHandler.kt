/*
 * Builds an audit record for an app event and sends it through a reflectively resolved API method.
 * `log` collects device, user, network and location data, masks any password in the request text
 * via `bodyToString`, and passes the record to `execute`. `execute` returns a cold flow that makes
 * the call only when `log` collects it. Both reflective lookups store their `Method` in the shared
 * `ResourceLoader.methodCache`, so later calls skip the class lookup.
 */
package br.com.cysanex.dalrolia.security.network.audit.remote

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Build
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.ViewConfiguration
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler
import br.com.cysanex.dalrolia.security.network.response.ImpervaData
import dalrolia.AppConfig
import dalrolia.DataStorage
import dalrolia.ResourceLoader
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.FormBody
import okhttp3.Request
import java.lang.reflect.Method
import retrofit2.Call
import retrofit2.awaitResponse

/**
 * `api` is typed `Any`, so its audit method is found and invoked through reflection in `execute`.
 */
class AuditHandler @Inject constructor(
    private val api: Any,
    private val auditInfoHandler: AuditInfoHandler,
    private val appConfig: AppConfig,
    private val userInfo: UserInfoHolder,
    private val encryptedStorage: DataStorage,
) {
    companion object {
        private const val AUDIT_RASP_URL = "log/audit/native/rasp"
        private const val ANDROID_SO = "Android"
        private const val PASSWORD = "password"
        private const val PASSWORD_OBFUSCATED = "xxxxxx"
        private const val NONE = ""
    }

    /* Gera as informações de auditoria */
    suspend fun log(
        code: String = "0",
        event: String? = null,
        label: String? = null,
        request: Request? = null,
        url: String = NONE,
        impervaData: ImpervaData? = null,
        initTime: Long = 0

    ) {
        // Any URL containing the audit path is skipped, so requests to the audit endpoint produce
        // no audit entry of their own.
        if (url.contains(AUDIT_RASP_URL)) {
            return
        }

        // Stays empty when no request is given.
        var body: String = NONE
        request?.let { req ->
            body = bodyToString(req)
        }

        // Falls back to stored data when the holder has no CPF or an empty one; the result can
        // still be null.
        var cpf = userInfo.userInfo?.cpf
        if (cpf.isNullOrEmpty()) {
            cpf = encryptedStorage.getData("USER_CPF_KEY")
        }

        // Any throwable from building the record, reflection or the network call is captured and
        // dropped, so a failed audit never reaches the caller.
        runCatching {
            execute(
                AuditData(
                    agent = AgentRequest(
                        operationalSystem = ANDROID_SO,
                        osVersion = Build.VERSION.SDK_INT.toString(),
                        modelo = Build.MODEL,
                        fabricante = Build.BRAND,
                        versao = "5.5.1"
                    ),
                    cpf = cpf,
                    hardwareFingerprint = auditInfoHandler.hardwareFingerprint,
                    origin = appConfig.origin,
                    statusCode = code,
                    uri = url,
                    network = auditInfoHandler.userAuditData.network,
                    idImperva = impervaData?.incidentId ?: NONE,
                    geoLocation = auditInfoHandler.userAuditData.geoLocation,
                    /* Resolve por reflexão o método da resolução da tela, com cache */
                    deviceResolution = try {
                        // On a cache miss, the class is resolved from three computed arguments,
                        // its `getDisplayResolution` method is looked up, and the method is cached
                        // under this key.
                        var method = ResourceLoader.methodCache[471402143]
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            method = (ResourceLoader.resolveClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19,
                                ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 39816).toChar(),
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 18
                            ) as Class<*>).getMethod("getDisplayResolution")
                            ResourceLoader.methodCache[471402143] = method
                        }
                        (method as Method).invoke(null) as String?
                    } catch (e: Throwable) {
                        // Reflective calls wrap the callee's exception, so the cause is rethrown
                        // when there is one.
                        throw e.cause ?: e
                    },
                    request = body,
                    response = label,
                    requestInMilliseconds = initTime,
                    monitorable = event

                )
            ).collect()
        }
    }

    /* Gera a transformação de parametros do body em uma string */
    private fun bodyToString(request: Request): String {
        // A null or non-form body fails the cast, and the catch then returns the unmasked
        // `request.toString()`.
        return try {
            var password: String = NONE
            val body = request.body as FormBody
            (0 until body.size).forEach {
                // When several fields are named password, the last value wins.
                if (body.name(it) == PASSWORD) {
                    password = body.value(it)
                }
            }
            // Without this check, replacing an empty string would insert the mask between every
            // character.
            if (password.isEmpty()) {
                return request.toString()
            }
            // Every occurrence of the password text is masked; for example, a password "abc"
            // appears as "xxxxxx" wherever it occurs.
            request.toString().replace(password, PASSWORD_OBFUSCATED)
        } catch (e: Exception) {
            request.toString()
        }
    }

    /* Executa a request para a auditoria */
    private fun execute(data: AuditData) = flow {
        /* Resolve por reflexão o método de log da API, com cache */
        val call = try {
            // Uses the same cache pattern as the display resolution lookup, here for a
            // `log(AuditData)` method invoked on `api`.
            var method = ResourceLoader.methodCache[1416387152]
            if (method == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val maxVolume = AudioTrack.getMaxVolume()
                method = (ResourceLoader.resolveClass(
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 19,
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                    (ViewConfiguration.getLongPressTimeout() shr 16) + 37
                ) as Class<*>).getMethod("log", AuditData::class.java)
                ResourceLoader.methodCache[1416387152] = method
            }
            (method as Method).invoke(api, data) as Call<*>
        } catch (e: Throwable) {
            // Unwraps the exception thrown inside the invoked method, as in `log`.
            throw e.cause ?: e
        }
        // Suspends until the HTTP exchange ends; the response is ignored, and only a failed
        // exchange throws.
        call.awaitResponse()
        emit(Unit)
    }

}
