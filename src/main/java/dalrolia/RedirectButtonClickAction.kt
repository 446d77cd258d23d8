package dalrolia

/**
 * Click handler that always passes the fixed button label to onButtonClick.
 */
internal class RedirectButtonClickAction(
    private val onButtonClick: (String) -> Unit,
    private val buttonText: String
) : () -> Unit {
    override fun invoke() {
        onButtonClick(buttonText)
    }
}
