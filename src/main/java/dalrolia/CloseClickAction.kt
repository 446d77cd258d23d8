/*
 * Wraps a close callback in a function object that forwards every invocation to it.
 */
package dalrolia

private class CloseClickAction(private val onCloseClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseClicked.invoke()
    }
}
