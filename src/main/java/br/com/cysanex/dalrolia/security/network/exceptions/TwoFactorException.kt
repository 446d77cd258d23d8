/*
 * Same shape as the secure-device exception: a nullable but required cause, and `@JvmField` code
 * and body.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class TwoFactorException(
    cause: Throwable?,
    @JvmField val code: Int,
    @JvmField val body: String? = null,
) : RequestMakerMappedException(cause)
