/*
 * Wraps the primary-button callback as a function object and forwards each call to it.
 */
package dalrolia

private class PrimaryButtonClick(
    private val onPrimaryButtonClick: () -> Unit
) : () -> Unit {

    override fun invoke() {
        onPrimaryButtonClick()
    }
}
