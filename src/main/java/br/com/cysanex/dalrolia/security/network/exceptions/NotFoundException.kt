/*
 * Holds a message, a required cause, a code and a body, but extends the base class directly, so a
 * `when` over the sealed HTTP type skips it.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class NotFoundException(
    message: String,
    cause: Throwable,
    val code: Int,
    val body: String? = null,
) : RequestMakerMappedException(message, cause) {
}
