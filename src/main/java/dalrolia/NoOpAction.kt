/*
 * A single shared function value that does nothing when invoked.
 */
package dalrolia

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        noOp()
    }

    private fun noOp() = Unit
}
