/*
 * Function object that forwards each invocation to the wrapped retry callback.
 */
package dalrolia

internal class RetryActionWrapper(
    private val onRetry: () -> Unit
) : (() -> Unit) {

    override fun invoke() {
        onRetry.invoke()
    }
}
