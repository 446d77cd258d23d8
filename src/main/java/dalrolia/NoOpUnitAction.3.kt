package dalrolia

/**
 * Invoking does nothing; being an object, every use shares one instance.
 */
object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
