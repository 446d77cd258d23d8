/*
 * Another singleton callback with an empty body, so invoking it has no effect.
 */
package dalrolia

internal object PlaceholderAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
