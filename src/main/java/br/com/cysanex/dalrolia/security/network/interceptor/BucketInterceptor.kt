/*
 * OkHttp interceptor that tags each outgoing request with a fixed bucket header before passing it
 * on.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class BucketInterceptor: Interceptor {

    companion object {
        private const val BUCKET_KEY = "bucket"
        private const val BUCKET = "app-nativo"
    }
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a bucket header already on the request is kept beside this one.
        val request = chain.request().newBuilder()
            .addHeader(BUCKET_KEY, BUCKET)
            .build()
        return chain.proceed(request = request)
    }

}
