/*
 * Shared no-argument callback whose invocation runs an empty body, doing nothing.
 */
package dalrolia

object PagerIdleAction : () -> Unit {
    override fun invoke() {
        runAction()
    }

    fun runAction() {}
}
