/*
 * Adds an HTTP-SECURITY-DEVICE header to each outgoing request. The header carries the hardware
 * fingerprint from AuditInfoHandler, read on every call and encoded by the private toBase64
 * extension before the rebuilt request goes down the chain.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class HardwareFingerprintInterceptor @Inject constructor(
    @JvmField val auditInfoHandler: AuditInfoHandler
) : Interceptor {

    companion object {
        private const val SECURITY_DEVICE_KEY = "HTTP-SECURITY-DEVICE"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val hardwareFingerprint = auditInfoHandler.hardwareFingerprint
        // Base64 keeps any non-ASCII fingerprint characters out of the header value, since OkHttp
        // rejects header values outside printable ASCII.
        val encodedJson = hardwareFingerprint.toBase64()

        // addHeader appends, so a fingerprint header set earlier in the chain stays alongside this
        // one.
        return chain.proceed(
            request.newBuilder()
                .addHeader(
                    SECURITY_DEVICE_KEY,
                    encodedJson!!
                )
                .build()
        )
    }
}

/**
 * The value as Base64 of its UTF-8 bytes, on one line; null when it can't be encoded.
 */
private fun String.toBase64(): String? =
    runCatching { android.util.Base64.encodeToString(toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP) }.getOrNull()
