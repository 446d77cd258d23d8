/*
 * Wraps only an optional cause; with a null cause the message stays null.
 */
package br.com.cysanex.dalrolia.security.network.exceptions

class NoNetworkException(cause: Throwable? = null) : RequestMakerMappedException(cause)
