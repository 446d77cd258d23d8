/*
 * Wraps an underlying cause together with a numeric code and an optional raw response body.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class AuthenticationException(
    cause: Throwable?,
    val code: Int,
    val body: String? = null
) : RequestMakerMappedException(cause)
