package dalrolia

/**
 * Class that represents an on click action.
 *
 * @param onClick callback block to be used on item click.
 */
internal class OnClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    /**
     * Each invocation runs onClick once, so repeated clicks each run it.
     */
    override fun invoke() {
        onClick()
    }
}
