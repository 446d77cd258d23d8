/*
 * Sealed result type: Error wraps typed data, Exception an optional throwable.
 */
package br.com.cysanex.dalrolia.parcele.utils

sealed interface ParceleException<out T> {
    data class Error<out T>(val data: T) : ParceleException<T>
    /**
     * Typed as Nothing so, through out variance, it fits any ParceleException<T>.
     */
    data class Exception(val throwable: Throwable? = null) : ParceleException<Nothing>
}
