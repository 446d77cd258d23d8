package dalrolia

/**
 * Wraps the close callback as a no-argument function that forwards each invoke.
 */
internal class CloseButtonAction(
    private val onClickCloseButton: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickCloseButton()
    }
}
