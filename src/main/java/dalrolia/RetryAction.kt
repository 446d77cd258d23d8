/*
 * Holds onTryAgain and runs it once per invoke, returning Unit.
 */
package dalrolia

internal class RetryAction(
    private val onTryAgain: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onTryAgain()
    }
}
