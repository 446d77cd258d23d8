package br.com.cysanex.dalrolia.security.network.exceptions

/**
 * Extends RequestMakerMappedException directly, so a when over MappedHttpErrorException does not
 * cover it.
 */
class NotFoundException(
    message: String,
    cause: Throwable,
    private val code: Int,
    private val body: String? = null,
) : RequestMakerMappedException(message, cause) {

    fun getCode(): Int {
        return code
    }

    fun getBody(): String? {
        return body
    }
}
