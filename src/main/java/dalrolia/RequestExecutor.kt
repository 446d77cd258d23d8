package dalrolia

import br.com.cysanex.dalrolia.security.network.exceptions.RequestMakerMappedException
import br.com.cysanex.dalrolia.security.network.request.CustomResponse
import br.com.cysanex.dalrolia.security.network.request.RetryOptions

interface RequestExecutor {
    /**
     * Returns nothing, so a failed call is reported only by the thrown mapped exception.
     */
    @Throws(RequestMakerMappedException::class)
    suspend fun <T> getEmptyResult(
        apiCall: ApiCall<T>,
        retryOptions: RetryOptions?,
        describe: (T) -> String,
    )

    /**
     * A nullable retryOptions lets callers omit retry settings.
     */
    @Throws(RequestMakerMappedException::class)
    suspend fun <T> getResult(
        apiCall: ApiCall<T>,
        retryOptions: RetryOptions?,
        describe: (T) -> String,
    ): CustomResponse<T>

    /**
     * Returns the HttpResponse itself instead of a CustomResponse.
     */
    @Throws(RequestMakerMappedException::class)
    suspend fun <T> getRawResult(
        apiCall: ApiCall<T>,
        retryOptions: RetryOptions?,
        describe: (T) -> String,
    ): HttpResponse<T>
}
