package br.com.cysanex.dalrolia.security.network.exceptions

/**
 * Carries the status code and an optional response body, which defaults to null.
 */
class ForbiddenException(
    message: String,
    private val code: Int,
    private val body: String? = null,
) : MappedHttpErrorException(message) {

    fun getCode(): Int {
        return code
    }

    fun getBody(): String? {
        return body
    }
}
