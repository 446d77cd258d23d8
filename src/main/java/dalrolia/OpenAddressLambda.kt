/*
 * Adapts a Unit callback to a Boolean function: each call runs the callback, then returns true.
 */
package dalrolia

private class OpenAddressLambda(
    private val onOpenAddress: () -> Unit,
) : () -> Boolean {

    override fun invoke(): Boolean {
        onOpenAddress()
        return true
    }
}
