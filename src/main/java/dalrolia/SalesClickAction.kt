/*
 * Runs the sales callback and always returns true, reporting the event as handled.
 */
package dalrolia

internal class SalesClickAction(
    private val onSalesClick: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean {
        onSalesClick()
        return true
    }
}
