/*
 * Wraps a click callback and forwards each invocation to it.
 */
package dalrolia

internal class OnClickLambda(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        this.onClick.invoke()
    }
}
