/*
 * Wraps the close callback so that each invocation forwards to it.
 */
package dalrolia

internal class CloseClickHandler(private val onCloseClick: () -> Unit) : () -> Unit {
    override operator fun invoke() {
        onCloseClick()
    }
}
