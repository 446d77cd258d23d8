/*
 * Shared, stateless callback that does nothing when invoked, fitting any () -> Unit parameter.
 */
package dalrolia

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
