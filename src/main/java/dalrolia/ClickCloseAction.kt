/*
 * Wraps a no-argument callback so that each invoke call runs it once.
 */
package dalrolia

internal class ClickCloseAction(
    private val onClickClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickClose()
    }
}
