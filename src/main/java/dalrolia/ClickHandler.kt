/*
 * Function object that forwards every invocation to the wrapped onClick callback.
 */
package dalrolia

internal class ClickHandler(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
