/*
 * Adapts a callback without a result into a function that returns true after running it.
 */
package dalrolia

class ConfirmClickAction(
    private val onClick: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
