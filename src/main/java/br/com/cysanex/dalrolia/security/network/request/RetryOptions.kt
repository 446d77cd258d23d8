/*
 * Pairs a non-negative attempt count with CallRetryDelays settings for a request.
 */
package br.com.cysanex.dalrolia.security.network.request

class RetryOptions(
    @JvmField val attemptsNumber: Int = 0,
    val delays: CallRetryDelays = CallRetryDelays()
) {

    init {
        require(attemptsNumber >= 0)
    }

}
