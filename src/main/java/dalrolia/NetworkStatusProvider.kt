/*
 * Abstraction that callers query to learn whether a network connection is currently available.
 */
package dalrolia

interface NetworkStatusProvider {
    fun isNetworkConnected(): Boolean
}
