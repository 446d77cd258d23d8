/*
 * Forwards the copied text to the callback first, then opens the toast through the shared
 * ToastState.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_notification.ToastState

private class CopyClickHandler(
    private val onCopyClicked: (String) -> Unit,
    private val toastState: ToastState,
) : (String) -> Unit {
    override fun invoke(text: String) {
        onCopyClicked(text)
        toastState.open()
    }
}
