/*
 * Function object whose invoke runs the given click callback through invokeOnItemClick, each call
 * once.
 */
package dalrolia

internal class ItemClickDeferredAction(private val onItemClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeOnItemClick()
    }

    fun invokeOnItemClick() = onItemClick()
}
