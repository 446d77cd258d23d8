/*
 * Wraps a close callback as a function object; each invoke runs it once.
 */
package dalrolia

class CloseClickLambda(
    private val closeClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        closeClick()
    }
}
