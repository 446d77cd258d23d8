/*
 * An internal singleton callback whose invoke returns Unit without any effect.
 */
package dalrolia

internal object ToggleUnitAction : () -> Unit {
    override fun invoke() = Unit
}
