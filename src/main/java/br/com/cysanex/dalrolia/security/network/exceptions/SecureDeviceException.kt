/*
 * Takes a cause that may be null but must be passed, plus a code and a body exposed to Java as
 * fields.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class SecureDeviceException(
    cause: Throwable?,
    @JvmField val code: Int,
    @JvmField val body: String? = null,
) : RequestMakerMappedException(cause)
