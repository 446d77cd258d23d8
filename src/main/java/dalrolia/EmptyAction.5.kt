package dalrolia

/**
 * Shared no-op callback; invoking it any number of times does nothing.
 */
object EmptyAction : () -> Unit {
	override fun invoke() {}
}
