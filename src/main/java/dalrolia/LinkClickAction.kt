/*
 * Wraps a callback as a function object, and invoking it forwards to onClickLink.
 */
package dalrolia

internal class LinkClickAction(
    private val onClickLink: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = onClickLink()
}
