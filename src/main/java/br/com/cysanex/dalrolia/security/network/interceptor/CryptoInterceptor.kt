/*
 * Encrypts outgoing HTTP request bodies and access tokens and decrypts the responses, as an OkHttp
 * interceptor. intercept builds a modified copy of each request: it adds the handler's key header,
 * replaces the body with its encrypted, URL-encoded form, and replaces the authorization header
 * with an encrypted token. For mock API flavors the plain request goes out instead and the
 * response passes through untouched. Otherwise the response goes through decryptResponse, which
 * rebuilds it with the decrypted body or throws an IOException whose cause depends on the HTTP
 * status.
 */
package br.com.cysanex.dalrolia.security.network.interceptor

import br.com.cysanex.dalrolia.security.BuildConfig
import br.com.cysanex.dalrolia.security.crypto.CryptoHandler
import br.com.cysanex.dalrolia.security.network.exceptions.AuthenticationException
import br.com.cysanex.dalrolia.security.network.exceptions.CryptoException
import br.com.cysanex.dalrolia.security.network.response.ResponseBody
import dalrolia.AuthInfoHolder
import javax.inject.Inject
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.URLDecoder
import java.net.URLEncoder
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class CryptoInterceptor @Inject constructor(
    private val cryptoHandler: CryptoHandler,
    private val authenticationInfo: AuthInfoHolder
) : Interceptor {

    companion object {
        private const val UTF_8 = "UTF-8"
        private const val ACCESS_TOKEN_KEY = "accesstoken"
        private const val AUTHORIZATION_KEY = "authorization"
        private const val EMPTY_BODY = "{}"
        private val MEDIA_TYPE_UTF_8 = "charset=UTF-8".toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val builder = originalRequest.newBuilder()
        val keys = cryptoHandler.getKeys()

        // The value is whatever getKeys returns; only the non-mock path sends this builder, so
        // mock requests never carry it.
        builder.addHeader(ACCESS_TOKEN_KEY, keys)
        val requestBody = originalRequest.body
        if (requestBody != null) {
            // The body is copied into a buffer and read as UTF-8 text, so it must be textual for
            // encryption to make sense.
            val body = readRequestBody(requestBody)

            val encrypted = cryptoHandler.getEncryptedStr(body)
            // URL encoding makes the ciphertext safe to send as plain text; the response path
            // applies URLDecoder before decrypting.
            val encoded = URLEncoder.encode(encrypted, UTF_8)

            builder.method(
                originalRequest.method,
                encoded.toRequestBody(MEDIA_TYPE_UTF_8)
            )
        }

        val authInfo = authenticationInfo.authInfo
        // A missing auth holder value or token becomes an empty string, which skips the
        // authorization step below.
        val accessToken = authInfo?.accessToken?: ""
        if (accessToken.isNotEmpty()) {
            val token = URLEncoder.encode(cryptoHandler.getEncryptedStr(accessToken), UTF_8)
            // Removing first leaves exactly one authorization header, the encrypted one, replacing
            // any the caller set.
            builder.removeHeader(AUTHORIZATION_KEY)
            builder.addHeader(AUTHORIZATION_KEY, token)
        }

        // In mock environments the request goes out in plain text and the response is not decrypted
        return if (containsMock(BuildConfig.FLAVOR_api)) {
            // This branch ignores builder: the body is read again unencrypted and the raw token is
            // added, otherwise the original request goes out unchanged.
            if (accessToken.isNotEmpty() && requestBody != null) {
                val newRequest = originalRequest.newBuilder().also {
                    val body = readRequestBody(requestBody)
                    it.method(originalRequest.method, body.toRequestBody(MEDIA_TYPE_UTF_8))
                }.addHeader(AUTHORIZATION_KEY, accessToken)
                    .build()
                chain.proceed(newRequest)
            } else {
                chain.proceed(originalRequest)
            }
        } else {
            // Only here is the encrypted request actually sent.
            val response = chain.proceed(builder.build())
            decryptResponse(response)
        }
    }

    private fun readRequestBody(requestBody: RequestBody): String {
        val buffer = Buffer().apply { requestBody.writeTo(this) }
        return buffer.readUtf8()
    }

    private fun decryptResponse(encryptedResponse: Response): Response {
        val body = encryptedResponse.body

        if (body != null) {
            // string() consumes the body, so the response must be rebuilt with a new body; the raw
            // text is kept for the error message.
            val responseString = body.string()
            val gson = Gson()
            try {
                return decryptResponseBody(encryptedResponse, responseString, gson)
            } catch (e: Exception) {
                val errorMessage = "Failed to decrypt body: $responseString"
                val statusCode = encryptedResponse.code
                // A 401 gets an AuthenticationException cause and any other status a
                // CryptoException; both are wrapped in IOException, which intercept declares and
                // OkHttp hands back to the caller.
                if (statusCode == HTTP_UNAUTHORIZED) {
                    throw IOException(
                        errorMessage, AuthenticationException(
                            e, statusCode, errorMessage
                        )
                    )
                } else
                    throw IOException(
                        errorMessage, CryptoException(
                            errorMessage, statusCode
                        )
                    )
            }
        }
        // Responses without a body are returned unchanged.
        return encryptedResponse
    }

    private fun decryptResponseBody(
        encryptedResponse: Response,
        responseString: String,
        gson: Gson
    ) = when {
        // An empty payload is turned into "{}" so later JSON parsing still receives an object.
        responseString.isEmpty() -> {
            encryptedResponse.newBuilder().body(
                EMPTY_BODY.toResponseBody()
            ).build()
        }

        else -> {
            val responseBody = ResponseBody(responseString)

            // The raw text is wrapped in ResponseBody, sent through a Gson round trip, and its
            // response field is then URL-decoded and decrypted.
            val targetJsonString = gson.toJsonTree(responseBody).toString()
            val responseToStr = gson.fromJson(
                targetJsonString, ResponseBody::class.java
            )
            val json = URLDecoder.decode(responseToStr.response, UTF_8)
            val deCrypted = cryptoHandler.getDecryptedStr(json)

            encryptedResponse.newBuilder().body(
                deCrypted?.toResponseBody()
            ).build()
        }
    }

    /**
     * Case-sensitive substring test: a flavor named "mockApi" matches, "MockApi" does not.
     */
    private fun containsMock(buildType: String): Boolean = buildType.contains("mock")
}
