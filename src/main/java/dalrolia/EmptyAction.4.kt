package dalrolia

/**
 * A shared singleton whose invoke has no effect when called.
 */
object EmptyAction : Function0<Unit> {
    override fun invoke() {
    }
}
