/*
 * Holds a single key string, and two instances are equal when their strings match.
 */
package br.com.cysanex.dalrolia.core.imperva

data class ImpervaKey(
    val key: String
)
