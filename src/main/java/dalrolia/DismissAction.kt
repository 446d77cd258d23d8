/*
 * Each invoke call runs the stored callback once; its exceptions propagate.
 */
package dalrolia

internal class DismissAction(
    private val onClickClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickClose()
    }
}
