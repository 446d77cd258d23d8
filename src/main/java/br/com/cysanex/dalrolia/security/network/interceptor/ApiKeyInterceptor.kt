/*
 * OkHttp interceptor that rebuilds each outgoing request with an x-apikey header taken from
 * AppConfig, then hands the copy down the chain.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import dalrolia.AppConfig
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ApiKeyInterceptor @Inject constructor(private val csfConfig: AppConfig): Interceptor {
    companion object{
        private const val X_API_KEY = "x-apikey"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        // Read inside intercept rather than at construction, so each request gets the value
        // current at that moment.
        val apiKey = csfConfig.logXApiToken
        val request = chain.request().newBuilder()
             .addHeader(X_API_KEY, apiKey)
            .build()
        return chain.proceed(request = request)
    }
}
