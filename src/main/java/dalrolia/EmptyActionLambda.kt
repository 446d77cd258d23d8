/*
 * Shared stateless no-argument action that does nothing when invoked.
 */
package dalrolia

object EmptyActionLambda : () -> Unit {

    override fun invoke() {
        noOp()
    }

    fun noOp() {
        // Intentionally does nothing
    }
}
