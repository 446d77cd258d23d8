/*
 * Mapped HTTP error whose `tryRefreshToken` flag defaults to false unless the thrower sets it.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class UnauthorizedException(
    message: String,
    val code: Int,
    val body: String? = null,
    val tryRefreshToken: Boolean = false,
) : MappedHttpErrorException(message) {
}
