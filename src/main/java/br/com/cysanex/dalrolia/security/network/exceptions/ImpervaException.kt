/*
 * Mapped HTTP error with no cause; `code` and `body` are exposed to Java as plain fields.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class ImpervaException(
    message: String,
    @JvmField val code: Int,
    @JvmField val body: String? = null,
) : MappedHttpErrorException(message)
