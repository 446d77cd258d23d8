/*
 * Runs Retrofit calls by wrapping each one, with its retry options, optional audit message builder
 * and the injected network, token, SMS, audit, routing, preferences and two-factor collaborators,
 * in a new RequestMakerCall. All three public methods go through createCall, then suspend on
 * awaitResponseRetryOnTokenFailure, and differ only in what they return. No state is kept between
 * requests beyond the injected dependencies.
 */
package br.com.cysanex.dalrolia.security.network.request

import br.com.cysanex.dalrolia.security.network.audit.remote.AuditHandler
import br.com.cysanex.dalrolia.security.network.sms.SmsHandler
import br.com.cysanex.dalrolia.security.network.token.TokenHandler

import dalrolia.AuthFinishedNotifier
import javax.inject.Inject
import dalrolia.NetworkStatusProvider
import dalrolia.PreferencesStorage
import dalrolia.RequestExecutor
import dalrolia.Router
import retrofit2.Call
import retrofit2.Response

/***
 * Basic adapter to handle network and authorization logic surrounding a HTTP request.
 */
class RequestMakerImpl @Inject constructor(
    private val networkStatusProvider: NetworkStatusProvider,
    private val tokenHandler: TokenHandler,
    private val smsHandler: SmsHandler,
    private val auditHandler: AuditHandler,
    private val customSharedPreferences: PreferencesStorage,
    private val router: Router,
    private val twoFactorObservable: AuthFinishedNotifier
) : RequestExecutor {
    override suspend fun <T> getResult(
        requestDefinition: Call<T>,
        retryOptions: RetryOptions,
        auditMessage: ((T) -> String)?
    ): CustomResponse<T> {
        val call = createCall(requestDefinition, retryOptions, auditMessage)
        // The awaited Retrofit Response is converted into the CustomResponse wrapper, whereas
        // getRawResult returns it unconverted.
        return call.awaitResponseRetryOnTokenFailure().toCustomResponse()
    }

    override suspend fun <T> getEmptyResult(
        requestDefinition: Call<T>,
        retryOptions: RetryOptions,
        auditMessage: ((T) -> String)?
    ) {
        val call = createCall(requestDefinition, retryOptions, auditMessage)
        // The response is discarded, so the caller learns only that the suspend call finished.
        call.awaitResponseRetryOnTokenFailure()
    }

    override suspend fun <T> getRawResult(
        requestDefinition: Call<T>,
        retryOptions: RetryOptions,
        auditMessage: ((T) -> String)?
    ): Response<T> {
        val call = createCall(requestDefinition, retryOptions, auditMessage)
        return call.awaitResponseRetryOnTokenFailure()
    }

    /**
     * Arguments are positional, so this order must match RequestMakerCall's constructor, and
     * router comes before customSharedPreferences here, unlike this class's field order.
     */
    private fun <T> createCall(
        requestDefinition: Call<T>,
        retryOptions: RetryOptions,
        auditMessage: ((T) -> String)?
    ) = RequestMakerCall(
        requestDefinition,
        retryOptions,
        networkStatusProvider,
        tokenHandler,
        smsHandler,
        auditHandler,
        router,
        customSharedPreferences,
        twoFactorObservable,
        auditMessage
    )
}
