/*
 * Wraps a callback as a function value; invoking it runs the callback.
 */
package dalrolia

internal class TapCloseAction(
    private val onClickClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickClose()
    }
}
