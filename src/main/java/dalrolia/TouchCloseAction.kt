/*
 * Forwards each invoke call to the stored callback, adding no behavior.
 */
package dalrolia

internal class TouchCloseAction(
    private val onClickClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickClose()
    }
}
