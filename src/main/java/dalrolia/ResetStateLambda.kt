/*
 * Shared no-argument function whose invocation does nothing and touches no state.
 */
package dalrolia

object ResetStateLambda : () -> Unit {
    override fun invoke() = Unit
}
