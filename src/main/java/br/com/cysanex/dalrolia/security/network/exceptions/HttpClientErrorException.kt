package br.com.cysanex.dalrolia.security.network.exceptions

/**
 * Unlike ForbiddenException, a cause is required; body stays null unless supplied.
 */
class HttpClientErrorException(
    message: String,
    cause: Throwable,
    private val code: Int,
    private val body: String? = null,
) : MappedHttpErrorException(message, cause) {
    fun getCode(): Int {
        return code
    }

    fun getBody(): String? {
        return body
    }
}
