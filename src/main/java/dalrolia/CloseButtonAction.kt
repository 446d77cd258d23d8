/*
 * Adapts a stored callback into a function value; invoke simply forwards.
 */
package dalrolia

internal class CloseButtonAction(
    private val onClickClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickClose()
    }
}
