package dalrolia

/**
 * Singleton no-op callback; every caller gets the same shared instance.
 */
object EmptyAction : () -> Unit {
  override fun invoke() {
    invokeBody()
  }

  // Intentionally does nothing.
  fun invokeBody() {
  }
}
