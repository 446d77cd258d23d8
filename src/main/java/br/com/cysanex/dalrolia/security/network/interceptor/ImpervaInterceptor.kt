/*
 * Sets Accept to application/json and adds an ImpervaKey header on each request, taking the key
 * from the holder passed to the constructor.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import dalrolia.ImpervaKeyHolder

import okhttp3.Interceptor
import okhttp3.Response

class ImpervaInterceptor(@JvmField val impervaInfo: ImpervaKeyHolder) : Interceptor {

    companion object {
        private const val ACCEPT_KEY = "Accept"
        private const val APP_JSON = "application/json"
        private const val IMPERVA_KEY = "ImpervaKey"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // The key is read through impervaInfo on every call rather than stored here, so whatever
        // key the holder has at call time is sent.
        return chain.proceed(
            chain
                .request()
                .newBuilder()
                .addHeader(ACCEPT_KEY, APP_JSON)
                .addHeader(
                    IMPERVA_KEY,
                    impervaInfo.impervaKey.key
                )
                .build()
        )
    }
}
