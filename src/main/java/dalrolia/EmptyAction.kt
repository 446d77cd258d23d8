/*
 * A no-op object for any place that needs a () -> Unit callback.
 */
package dalrolia

private object EmptyAction : () -> Unit {
    override fun invoke() {
        // No-op.
    }
}
