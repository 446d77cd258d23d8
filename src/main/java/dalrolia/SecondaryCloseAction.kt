/*
 * Adapts a close callback into a function object that invokes it once per call.
 */
package dalrolia

private class SecondaryCloseAction(private val onCloseClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onCloseClicked()
    }
}
