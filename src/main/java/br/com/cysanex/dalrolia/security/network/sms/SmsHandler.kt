/*
 * Requests an SMS token for the held user, audits every response with its status, payload text and
 * elapsed time, then emits the body. Statuses 403 and 422 raise SecureDeviceException, and any
 * other failure raises HttpException.
 */
package br.com.cysanex.dalrolia.security.network.sms

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler
import br.com.cysanex.dalrolia.security.network.exceptions.SecureDeviceException
import javax.inject.Inject
import dalrolia.UserInfoHolder
import dalrolia.toAccessContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.awaitResponse

class SmsHandler @Inject constructor(
    private val api: SmsApi,
    private val userInfo: UserInfoHolder,
    private val auditHandler: AuditHandler
) {

    /**
     * The flow is cold, so no request is made until it is collected, and each collection sends a
     * new one.
     */
    fun getSms():Flow<SmsResponse?> = flow {
        val cpf = userInfo.accountNumberForSms
        val customer: String = userInfo.userInfo?.customerType?.toAccessContext() ?: ""
        val call = api.getSmsToken(cpf, customer,"AlteracaoCadastral")
        // Timing starts after the call is built, so it measures only the awaited network round
        // trip.
        val startTime = System.currentTimeMillis()
        val response = call.awaitResponse()
        var errorResponse: String? = response.errorBody()?.string()
        if (response.isSuccessful) {
            // On success the body's text replaces the error text, so the audit label always
            // carries the payload.
            errorResponse = response.body().toString()
        }
        auditHandler.log(
            response.code().toString(),
            label = "$errorResponse",
            request = call.request(),
            url = call.request().url.toString(),
            initTime = System.currentTimeMillis() - startTime
        )
        // This runs before the generic failure check, so a 403 becomes a SecureDeviceException
        // rather than an HttpException.
        when(response.code()){
            403, 422 -> throw SecureDeviceException(
                cause = Throwable(),
                code = response.code(),
                errorResponse ?: ""
            )
        }
        if (!response.isSuccessful) {
            throw HttpException(response)
        } else {
            emit(response.body())
        }
    }
}
