/*
 * Mapped HTTP error with no cause; only `code` is exposed to Java as a field.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class RecaptchaException(
    message: String,
    @JvmField val code: Int,
    val body: String? = null,
) : MappedHttpErrorException(message)
{
}
