/*
 * Function object that runs the stored callback once per invoke call.
 */
package dalrolia

internal class CloseAction(
    private val onClickClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickClose()
    }
}
