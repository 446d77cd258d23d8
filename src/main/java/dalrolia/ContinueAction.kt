/*
 * Wraps onContinue as a function object that forwards each invocation unchanged.
 */
package dalrolia

private class ContinueAction(
    private val onContinue: () -> Unit
) : () -> Unit {
    override fun invoke() = onContinue()
}
