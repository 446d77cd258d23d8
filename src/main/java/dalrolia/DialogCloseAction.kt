/*
 * Function object that passes each close request straight to the supplied callback.
 */
package dalrolia

private class DialogCloseAction(
    private val onCloseClicked: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCloseClicked()
    }
}
