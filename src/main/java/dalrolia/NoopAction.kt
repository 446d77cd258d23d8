/*
 * A shared singleton callback that does nothing when invoked.
 */
package dalrolia

internal object NoopAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
