/*
 * Tags every request with the fixed header device: android; addHeader appends, so a device header
 * already on the request is kept next to it.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    companion object {
        private const val DEVICE_KEY = "device"
        private const val ANDROID = "android"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain
                .request()
                .newBuilder()
                .addHeader(DEVICE_KEY, ANDROID)
                .build()
        )
    }
}
