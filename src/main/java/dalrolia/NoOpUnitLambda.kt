/*
 * Shared no-argument function that does nothing, usable wherever a Unit callback is needed.
 */
package dalrolia

object NoOpUnitLambda : () -> Unit {
    override fun invoke() = Unit
}
