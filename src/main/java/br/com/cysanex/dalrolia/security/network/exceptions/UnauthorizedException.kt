package br.com.cysanex.dalrolia.security.network.exceptions

/**
 * No cause is kept, only message, code, body and the refresh flag.
 */
class UnauthorizedException(
    message: String,
    private val code: Int,
    private val body: String? = null,
    private val tryRefreshToken: Boolean = false,
) : MappedHttpErrorException(message) {

    fun getCode(): Int {
        return code
    }

    fun getBody(): String? {
        return body
    }

    /**
     * False unless the constructor caller passes true.
     */
    fun getTryRefreshToken(): Boolean {
        return tryRefreshToken
    }
}
