/*
 * Holds two delay lengths in milliseconds, defaulting to 1.5 and 3 seconds.
 */
package br.com.cysanex.dalrolia.security.network.request

data class CallRetryDelays(
    val firstDelayInMills: Long = 1500L,
    @JvmField val secondDelayInMills: Long = 3000L
)
