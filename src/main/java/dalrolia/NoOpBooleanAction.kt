/*
 * Boolean callback that ignores its argument, for slots that need a handler.
 */
package dalrolia

internal object NoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(it: Boolean) { /* No-op action */ }
}
