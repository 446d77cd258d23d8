package dalrolia

internal class CardClickAction(private val onCardClick: () -> Unit) : () -> Boolean {
    /**
     * Calls onCardClick, then always reports the click as handled.
     */
    override fun invoke(): Boolean {
        onCardClick()
        return true
    }
}
