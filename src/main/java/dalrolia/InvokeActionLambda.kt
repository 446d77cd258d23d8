package dalrolia

/**
 * Singleton no-op action; calling it has no effect or result.
 */
internal object InvokeActionLambda : () -> Unit {
    override fun invoke() {
        // Nothing to be done
    }
}
