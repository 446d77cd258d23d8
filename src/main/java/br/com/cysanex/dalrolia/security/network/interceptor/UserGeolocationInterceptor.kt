/*
 * Adds an X-Geolocalizacao header with the user's geolocation from AuditInfoHandler to every
 * request.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class UserGeolocationInterceptor @Inject constructor(
    @JvmField val auditInfoHandler: AuditInfoHandler
) : Interceptor {

    companion object {
        private const val GEOLOCATION_KEY = "X-Geolocalizacao"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val requestBuilder = request.newBuilder()

        // Read on every request, so the header carries whatever location the handler holds at send
        // time; OkHttp's addHeader throws if the value holds characters outside printable ASCII.
        val geoLocation = auditInfoHandler.userAuditData.geoLocation

        requestBuilder.addHeader(GEOLOCATION_KEY, geoLocation)

        return chain.proceed(requestBuilder.build())
    }
}
