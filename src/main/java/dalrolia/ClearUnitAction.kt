/*
 * A shared no-argument callback whose invocation does nothing and returns Unit.
 */
package dalrolia

internal object ClearUnitAction : () -> Unit {
    override fun invoke() = Unit
}
