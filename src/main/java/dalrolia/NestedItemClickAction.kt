/*
 * Function object that forwards each invoke to invokeOnItemClick, which runs the stored callback.
 */
package dalrolia

internal class NestedItemClickAction(private val onItemClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeOnItemClick()
    }

    fun invokeOnItemClick() = onItemClick()
}
