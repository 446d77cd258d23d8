/*
 * Function object that forwards each invocation to the wrapped cashback callback.
 */
package dalrolia

internal class CashbackClickWrapper(
    private val onCashbackClick: () -> Unit
) : (() -> Unit) {

    override fun invoke() {
        onCashbackClick.invoke()
    }
}
