/*
 * Mapped HTTP error that requires a non-null cause, plus a status code and an optional body.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class HttpClientErrorException(
    message: String,
    cause: Throwable,
    val code: Int,
    val body: String? = null,
) : MappedHttpErrorException(message, cause) {
}
