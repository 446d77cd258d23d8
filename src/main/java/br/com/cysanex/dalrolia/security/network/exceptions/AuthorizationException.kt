/*
 * Same fields as the authentication variant, but @JvmField exposes them to Java without getters.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class AuthorizationException(
    cause: Throwable?,
    @JvmField val code: Int,
    @JvmField val body: String? = null
) : RequestMakerMappedException(cause)
