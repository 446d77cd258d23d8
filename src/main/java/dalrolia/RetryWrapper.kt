/*
 * Passes each invocation straight through to the retry callback it was built with.
 */
package dalrolia

internal class RetryWrapper(private val onRetry: () -> Unit) : (() -> Unit) {
    override fun invoke() {
        onRetry.invoke()
    }
}
