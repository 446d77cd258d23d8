/*
 * Built from a message, passing no cause upward, and keeps a code and optional body.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class CryptoException(
    message: String,
    @JvmField val code: Int,
    @JvmField val body: String? = null
) : MappedHttpErrorException(message, null)
