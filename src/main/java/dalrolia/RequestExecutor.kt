/*
 * Contract for running a Retrofit Call with retry settings and an optional function that describes
 * the response body, offered in three result shapes: none, a CustomResponse wrapper, or the raw
 * Retrofit Response.
 */
package dalrolia

import br.com.cysanex.dalrolia.security.network.exceptions.RequestMakerMappedException
import br.com.cysanex.dalrolia.security.network.request.CustomResponse
import br.com.cysanex.dalrolia.security.network.request.RetryOptions
import retrofit2.Call
import retrofit2.Response

interface RequestExecutor {
    /**
     * Suits calls where only success matters; failure arrives as the declared exception.
     */
    @Throws(RequestMakerMappedException::class)
    suspend fun <T> getEmptyResult(
        apiCall: Call<T>,
        retryOptions: RetryOptions = RetryOptions(),
        describe: ((T) -> String)? = null,
    )

    @Throws(RequestMakerMappedException::class)
    suspend fun <T> getResult(
        apiCall: Call<T>,
        retryOptions: RetryOptions = RetryOptions(),
        describe: ((T) -> String)? = null,
    ): CustomResponse<T>

    /**
     * Hands back Retrofit's Response itself, so callers read status and body directly.
     */
    @Throws(RequestMakerMappedException::class)
    suspend fun <T> getRawResult(
        apiCall: Call<T>,
        retryOptions: RetryOptions = RetryOptions(),
        describe: ((T) -> String)? = null,
    ): Response<T>
}
