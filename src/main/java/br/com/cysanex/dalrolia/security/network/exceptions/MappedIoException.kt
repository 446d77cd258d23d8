/*
 * Wraps an optional cause and body, and extends the base class directly rather than the HTTP
 * branch.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class MappedIoException(
    cause: Throwable? = null,
    val body: String? = null,
) : RequestMakerMappedException(cause) {
}
