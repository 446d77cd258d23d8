/*
 * Adapts a callback to a function object; each invoke simply runs onTryAgain.
 */
package dalrolia

class TryAgainLambda(private val onTryAgain: () -> Unit) : () -> Unit {
    override fun invoke() = onTryAgain()
}
