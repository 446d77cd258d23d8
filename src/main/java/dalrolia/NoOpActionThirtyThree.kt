/*
 * Stateless object usable wherever a () -> Unit callback is required; invoking it does nothing.
 */
package dalrolia

object NoOpActionThirtyThree : () -> Unit {
    override fun invoke() = Unit
}
