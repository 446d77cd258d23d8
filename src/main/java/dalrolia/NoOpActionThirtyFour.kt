/*
 * Singleton zero-argument function that ignores every call and simply returns Unit.
 */
package dalrolia

object NoOpActionThirtyFour : () -> Unit {
    override fun invoke() = Unit
}
