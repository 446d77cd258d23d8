package dalrolia

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

/**
 * Implements a function type, so it can be passed as any click lambda.
 */
internal class PaymentDismissAction(
    private val onClick: () -> Unit,
    private val overlayState: OverlayState
) : () -> Unit {

    override fun invoke() = dismiss()

    // Runs the caller's click action, then closes the overlay.
    private fun dismiss() {
        // If onClick throws, the overlay stays open.
        onClick()
        overlayState.hide()
    }
}
