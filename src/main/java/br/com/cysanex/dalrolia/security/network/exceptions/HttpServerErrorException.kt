/*
 * Like the client-error variant, but `code` is `@JvmField`, so Java reads it as a public field.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class HttpServerErrorException(
    message: String,
    cause: Throwable,
    @JvmField val code: Int,
    val body: String? = null,
) : MappedHttpErrorException(message, cause) {
}
