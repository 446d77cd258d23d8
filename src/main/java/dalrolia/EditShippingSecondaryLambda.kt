/*
 * Like EditShippingLambda, forwards each invocation unchanged to the onEditShipping callback it
 * holds.
 */
package dalrolia

internal class EditShippingSecondaryLambda(
    private val onEditShipping: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEditShipping()
    }
}
