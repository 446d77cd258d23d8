package dalrolia

/**
 * Private top-level object, so only this file can use it; invoking does nothing.
 */
private object NoOpUnitAction : (() -> Unit) {
    override fun invoke() {
        Unit
    }
}
