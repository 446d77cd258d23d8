/*
 * A public singleton no-argument callback that does nothing when it is invoked.
 */
package dalrolia

object ResetUnitAction : () -> Unit {
    override fun invoke() = Unit
}
