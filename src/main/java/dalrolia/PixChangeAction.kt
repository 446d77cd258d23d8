/*
 * Adapts a click callback into a function object that forwards each call.
 */
package dalrolia

internal class PixChangeAction(
    private val onChangeToPixClicked: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChangeToPixClicked()
    }
}
