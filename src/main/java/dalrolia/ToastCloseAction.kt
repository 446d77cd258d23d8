/*
 * Wraps a ToastState as a no-argument function that closes that toast when invoked.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_notification.ToastState

internal class ToastCloseAction(
    private val toastState: ToastState,
) : () -> Unit {

    override fun invoke() {
        toastState.close()
    }
}
