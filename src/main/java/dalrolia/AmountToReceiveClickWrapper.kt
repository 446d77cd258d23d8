/*
 * Wraps a no-argument callback and forwards each invocation to it.
 */
package dalrolia

internal class AmountToReceiveClickWrapper(
    private val onAmountToReceiveClick: () -> Unit
) : (() -> Unit) {

    override fun invoke() {
        onAmountToReceiveClick.invoke()
    }
}
