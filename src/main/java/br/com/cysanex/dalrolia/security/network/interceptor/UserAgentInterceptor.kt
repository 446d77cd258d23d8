/*
 * Sets an Agent header built from the Android release, device model, manufacturer and app version
 * name, joined by semicolons. header() replaces any Agent value already on the request rather than
 * adding a second one.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import android.os.Build
import br.com.cysanex.dalrolia.security.BuildConfig

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor : Interceptor {

    companion object {
        private const val AGENT_KEY = "Agent"
        private const val SEPARATOR = ";"
        private const val ANDROID_SO_KEY = "Android"

        // Drops characters that are not allowed in the header value
        private val AGENT: String = (ANDROID_SO_KEY + SEPARATOR + Build.VERSION.RELEASE + SEPARATOR +
                Build.MODEL + SEPARATOR + Build.MANUFACTURER + SEPARATOR + BuildConfig.VERSION_NAME)
            .replace(Regex("[^A-Za-z0-9-_${SEPARATOR}.:()/?=,+@!# ]"), "")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header(AGENT_KEY, AGENT)
                .build()
        )
    }
}
