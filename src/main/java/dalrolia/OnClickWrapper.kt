/*
 * Wraps a click callback in a named function class whose invoke simply calls the stored callback.
 */
package dalrolia

internal class OnClickWrapper(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

}
