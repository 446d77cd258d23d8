/*
 * Forwards each shared string, unchanged, to the supplied share callback.
 */
package dalrolia

private class ShareClickHandler(
    private val onSharedClicked: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onSharedClicked(text)
    }
}
