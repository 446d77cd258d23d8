package dalrolia

class LinkClickAction(private val onLinkClick: () -> Unit) : () -> Unit {

    /**
     * Forwards every click straight to the callback, without filtering or debouncing.
     */
    override fun invoke() {
        onLinkClick.invoke()
    }
}
