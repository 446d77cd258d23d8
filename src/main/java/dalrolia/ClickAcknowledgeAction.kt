/*
 * Wraps a callback as a function that runs it and then returns true.
 */
package dalrolia

class ClickAcknowledgeAction(
    private val onClick: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
