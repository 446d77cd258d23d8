/*
 * Signals a mapped HTTP error that keeps a status code and optional body, with no cause.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class ForbiddenException(
    message: String,
    val code: Int,
    val body: String? = null,
) : MappedHttpErrorException(message) {
}
