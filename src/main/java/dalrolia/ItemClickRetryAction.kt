/*
 * Click callback wrapped as a function object; invoking it calls invokeOnItemClick, which runs the
 * callback.
 */
package dalrolia

internal class ItemClickRetryAction(private val onItemClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeOnItemClick()
    }

    fun invokeOnItemClick() = onItemClick()
}
