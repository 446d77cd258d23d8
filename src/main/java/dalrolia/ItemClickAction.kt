/*
 * Wraps a click callback as a function object; invoke and invokeOnItemClick both run it.
 */
package dalrolia

internal class ItemClickAction(private val onItemClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeOnItemClick()
    }

    fun invokeOnItemClick() = onItemClick()
}
