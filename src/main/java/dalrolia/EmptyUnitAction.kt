/*
 * A no-op callback for places that require a () -> Unit.
 */
package dalrolia

object EmptyUnitAction : () -> Unit {

    override fun invoke() {}
}
