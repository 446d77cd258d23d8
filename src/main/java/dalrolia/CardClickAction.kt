/*
 * Runs the card click callback, then always returns true so the click counts as handled.
 */
package dalrolia

class CardClickAction(
    private val onCardClick: () -> Unit,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return onClick()
    }

    private fun onClick(): Boolean {
        onCardClick()
        return true
    }
}
