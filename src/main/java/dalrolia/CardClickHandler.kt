/*
 * Wraps a click callback so invoking it runs the callback and always returns true.
 */
package dalrolia

internal class CardClickHandler(private val onCardClick: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        onCardClick()
        return true
    }
}
