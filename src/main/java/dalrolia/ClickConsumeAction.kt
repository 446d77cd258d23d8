/*
 * Runs the given callback when invoked and returns true afterwards.
 */
package dalrolia

class ClickConsumeAction(
    private val onClick: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
