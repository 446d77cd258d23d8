/*
 * OkHttp interceptor that stamps each outgoing request with the business unit from AppConfig, sent
 * under two header names, then forwards the rebuilt request.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import dalrolia.AppConfig
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class CompanyInterceptor @Inject constructor(private val appConfig: AppConfig) : Interceptor {
    companion object {
        private const val COMPANY_KEY = "empresa"
        private const val COMPANY_ID_KEY = "id_empresa"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Both headers carry the same businessUnit value; newBuilder copies the original, which
        // itself stays unchanged.
        val newRequest: Request = originalRequest.newBuilder()
            .addHeader(COMPANY_KEY, appConfig.businessUnit)
            .addHeader(COMPANY_ID_KEY, appConfig.businessUnit)
            .build()
        return chain.proceed(newRequest)
    }
}
