/*
 * Runs a Retrofit call and turns every outcome into either a returned response or one of this
 * module's exceptions, logging each attempt through the audit handler. Control passes from
 * awaitResponseRetryOnTokenFailure, which handles token refresh, to
 * awaitResponseRetryWithBackoffOnMyIoException, which handles two-factor challenges, and then to
 * awaitResponseThrowMappedException, which executes a clone of the stored call. Each audit entry
 * carries the milliseconds elapsed since that attempt began. Whenever the token handler reports
 * the URL and code as unauthorized, the user is sent to a session-expired screen chosen by a
 * stored preference.
 */
package br.com.cysanex.dalrolia.security.network.request

import androidx.core.os.bundleOf
import br.com.cysanex.dalrolia.core.router.Routes
import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler
import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.MappedIoException
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import br.com.cysanex.dalrolia.security.network.exceptions.TwoFactorException
import br.com.cysanex.dalrolia.security.network.exceptions.UnauthorizedException
import br.com.cysanex.dalrolia.security.network.response.ImpervaData
import br.com.cysanex.dalrolia.security.network.sms.SmsHandler
import br.com.cysanex.dalrolia.security.network.token.TokenHandler
import dalrolia.AuthFinishedNotifier
import dalrolia.NetworkStatusProvider
import dalrolia.PreferencesStorage
import dalrolia.Router
import com.google.gson.Gson
import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import retrofit2.HttpException
import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse

/**
 * Executes a call, auditing every response and mapping network,
 * authentication and two-factor failures.
 */
internal class RequestMakerCall<T>(
    private val retrofitCall: Call<T>,
    private val retryOptions: RetryOptions,
    private val networkStatusProvider: NetworkStatusProvider,
    private val tokenHandler: TokenHandler,
    private val smsHandler: SmsHandler,
    private val auditHandler: AuditHandler,
    internal val router: Router,
    private val customSharedPreferences: PreferencesStorage,
    internal val twoFactorObservable: AuthFinishedNotifier,

    private val mapResponseCallback: ((T) -> String)?,
) {
    /**
     * On an UnauthorizedException that allows a refresh, the token flow is collected and then the
     * whole inner sequence runs once more; an UnauthorizedException from that second run is not
     * caught here. Without a refresh, the error becomes an AuthenticationException carrying its
     * code and body.
     */
    suspend fun awaitResponseRetryOnTokenFailure(): Response<T> {
        return try {
            this.awaitResponseRetryWithBackoffOnMyIoException()
        } catch (ex: UnauthorizedException) {
            if (ex.tryRefreshToken) {
                // A failed token refresh is ignored; the call is retried anyway
                runCatching {
                    tokenHandler.getToken().collect()
                }
                awaitResponseRetryWithBackoffOnMyIoException()
            } else {
                throw AuthenticationException(ex, ex.code, ex.body)
            }
        }
    }

    /**
     * The preference defaults to false, so when it is absent or false the user goes to
     * FirstAccess, and only when it is true to PreLogin. Both routes pop the current screen and
     * receive isSessionExpired set to true.
     */
    private fun navigateAfterSessionExpired() {
        val args = bundleOf("isSessionExpired" to true)
        if (!customSharedPreferences.getBoolean("REMEMBER_USER_CPF_KEY", false)) {
            router.navigate(
                route = Routes.FirstAccess,
                popCurrentRoute = true,
                bundle = args,
            )
        } else {
            router.navigate(
                route = Routes.PreLogin,
                popCurrentRoute = true,
                bundle = args,
            )
        }
    }

    /**
     * A MappedIoException is held for firstDelayInMills before it is rethrown, so the caller sees
     * the failure only after that pause. On a TwoFactorException the SMS flow is collected by an
     * SmsCollector that is given this instance, and then one more attempt runs whose exceptions
     * propagate.
     */
    private suspend fun awaitResponseRetryWithBackoffOnMyIoException(): Response<T> {
        return try {
            awaitResponseThrowMappedException()
        } catch (ex: MappedIoException) {
            delay(retryOptions.delays.firstDelayInMills)
            throw ex
        } catch (ex: TwoFactorException) {
            smsHandler.getSms().collect(SmsCollector(this))
            awaitResponseThrowMappedException()
        }
    }

    private suspend fun handleNoNetworkException(
        exception: Exception,
        beginTime: Long,
        impervaData: ImpervaData?,
    ) {
        val msgOnly = exception.message ?: exception.stackTraceToString()
        // beginTime is the start timestamp, so the logged time is a duration: begin 1000, now
        // 1350 gives 350 ms.
        auditHandler.log(
            label = exception.message ?: exception.stackTraceToString(),
            event = msgOnly,
            request = retrofitCall.request(),
            url = retrofitCall.request().url.toString(),
            impervaData = impervaData,
            initTime = System.currentTimeMillis() - beginTime,
        )
        // After the audit entry, a fixed 500 ms wait comes before the throw, so this method never
        // returns normally.
        delay(500)
        throw NoNetworkException(exception)
    }

    private suspend fun handleAuthenticationException(
        exception: AuthenticationException,
        beginTime: Long,
        impervaData: ImpervaData?,
    ) {
        val msgOnly = exception.message ?: exception.stackTraceToString()
        auditHandler.log(
            label = exception.message ?: exception.stackTraceToString(),
            event = msgOnly,
            request = retrofitCall.request(),
            url = retrofitCall.request().url.toString(),
            impervaData = impervaData,
            initTime = System.currentTimeMillis() - beginTime,
        )

        // Precondition: this exception's own cause must itself be an AuthenticationException,
        // because its code is read through a non-null cast.
        val code = (exception.cause!! as AuthenticationException).code
        val url = retrofitCall.request().url.toString()
        if (tokenHandler.isUnauthorized(url, code)) {
            navigateAfterSessionExpired()
        }
        // This handler always ends by throwing, with the cause's message or an empty string as the
        // body.
        throw AuthenticationException(
            cause = exception,
            code = (exception.cause!! as AuthenticationException).code,
            body = (exception.cause!! as AuthenticationException).message ?: "",
        )
    }

    private suspend fun awaitResponseThrowMappedException(): Response<T> {
        val beginTime = System.currentTimeMillis()
        val response: Response<T>
        try {
            // A Retrofit Call can be executed only once, so cloning lets the stored call be run
            // again on each attempt.
            response = retrofitCall.clone().awaitResponse()
        } catch (exception: IOException) {
            val impervaData = try {
                // Any failure to parse the message as JSON, including a message that is not JSON,
                // leaves impervaData null for the audit entry.
                Gson().fromJson(exception.message ?: "", ImpervaData::class.java)
            } catch (_: Exception) {
                null
            }
            val isNoNetworkError = exception is UnknownHostException || exception is ConnectException
            // Both conditions are needed: a ConnectException while the device reports a connection
            // skips this branch and ends as a MappedIoException below.
            if (isNoNetworkError && !networkStatusProvider.isNetworkConnected()) {
                handleNoNetworkException(
                    exception = exception,
                    beginTime = beginTime,
                    impervaData = impervaData,
                )
            }

            // Both handlers above throw, so the generic logging below runs only when neither case
            // matched.
            if (exception.cause is AuthenticationException) {
                handleAuthenticationException(
                    exception = (exception.cause!! as AuthenticationException),
                    beginTime = beginTime,
                    impervaData = impervaData,
                )
            }

            val msgOnly = exception.message ?: exception.stackTraceToString()
            auditHandler.log(
                label = exception.message ?: exception.stackTraceToString(),
                event = msgOnly,
                request = retrofitCall.request(),
                url = retrofitCall.request().url.toString(),
                impervaData = impervaData,
                initTime = System.currentTimeMillis() - beginTime,
            )
            throw MappedIoException(exception, msgOnly)
        }

        // The error body is read once and the same string goes to the audit entry and to the
        // thrown exception.
        val errorBody = response.errorBody()?.string()
        handleResponse(response, beginTime, errorBody ?: "")
        val url = retrofitCall.request().url.toString()
        val code = response.code()
        // This check runs before the success test, so navigation can also follow a successful
        // response if the token handler flags it.
        if (tokenHandler.isUnauthorized(url, code)) {
            navigateAfterSessionExpired()
        }

        if (response.isSuccessful) {
            return response
        } else {
            // A non-successful response has already been audited by handleResponse before it is
            // thrown.
            throw wrapWithMappedException(HttpException(response), errorBody ?: "")
        }
    }

    private suspend fun handleResponse(
        response: Response<T>,
        beginTime: Long,
        errorBody: String,
    ) {
        // On success the event is the body's toString and the label is the callback's result; a
        // throwing callback or an empty result gives a null label, as does a missing callback. On
        // failure the label is null and the event is the error body.
        val bodyProcessed: String?
        val originalRespondeBody = if (response.isSuccessful) {
            val body = response.body().toString()
            bodyProcessed = mapResponseCallback?.let { callback ->
                runCatching {
                    response.body()?.let { callback(it) } ?: ""
                }.getOrDefault("").takeIf { it.isNotEmpty() }
            }
            body
        } else {
            bodyProcessed = null
            errorBody
        }
        auditHandler.log(
            code = response.code().toString(),
            label = bodyProcessed,
            event = originalRespondeBody,
            request = retrofitCall.request(),
            url = retrofitCall.request().url.toString(),
            initTime = System.currentTimeMillis() - beginTime,
        )
    }
}
