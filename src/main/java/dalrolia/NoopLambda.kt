/*
 * Shared no-argument callback that does nothing and returns Unit on every invoke.
 */
package dalrolia

object NoopLambda : () -> Unit {
    override fun invoke() = noop()

    private fun noop() = Unit
}
