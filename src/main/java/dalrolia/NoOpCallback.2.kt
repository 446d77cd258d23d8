package dalrolia

/**
 * Shared stateless callback for places that need a () -> Unit.
 */
object NoOpCallback : () -> Unit {
    // Intentionally does nothing.
    override fun invoke() {}
}
