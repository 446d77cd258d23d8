/*
 * Adapts a Unit callback to a Boolean-returning function that runs it and always returns true.
 */
package dalrolia

internal class ClickWrapper(private val onClick: () -> Unit) : (() -> Boolean) {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
