/*
 * Function object that forwards each invocation to the wrapped onEditShipping callback.
 */
package dalrolia

internal class EditShippingLambda(
    private val onEditShipping: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEditShipping()
    }
}
