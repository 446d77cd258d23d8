/*
 * Invoking it closes the given ToastState, usable wherever a no-argument callback fits.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_notification.ToastState

private class ToastDismissAction(
	private val toastState: ToastState,
) : () -> Unit {
	override operator fun invoke() {
		toastState.close()
	}
}
