/*
 * Marks each outgoing request with the header level: debug, with no build-type check, so every
 * chain that includes this interceptor sends it.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class LevelInterceptor : Interceptor {
    companion object {
        private const val LEVEL_KEY = "level"
        private const val LEVEL_DEBUG = "debug"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .addHeader(LEVEL_KEY, LEVEL_DEBUG)
            .build()

        return chain.proceed(request)
    }
}
