/*
 * Each invoke call runs onTryAgain once; any thrown exception passes through.
 */
package dalrolia

internal class TryAgainAction(
    private val onTryAgain: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onTryAgain()
    }
}
