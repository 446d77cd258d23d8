package dalrolia

/**
 * Implements () -> Unit, so it passes wherever a plain callback is expected.
 */
internal class TryAgainAction(
    private val onTryAgain: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onTryAgain()
    }
}
