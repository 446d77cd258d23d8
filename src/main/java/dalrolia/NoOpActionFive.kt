/*
 * A shared no-argument callback that does nothing when invoked and returns Unit.
 */
package dalrolia

object NoOpActionFive : () -> Unit {
    override fun invoke() = Unit
}
