package dalrolia

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

/**
 * Action invoked on confirmation.
 *
 * Executes the parent [onConfirmClick] callback and then hides the overlay.
 *
 * @property onConfirmClick Parent callback executed on confirmation.
 * @property overlayState Overlay state hidden after the callback runs.
 */
private class ConfirmDismissAction(
    private val onConfirmClick: () -> Unit,
    private val overlayState: OverlayState
) : () -> Unit {
    override fun invoke() {
        // The callback runs first. If it throws, hide() is skipped and the overlay stays visible.
        onConfirmClick()
        overlayState.hide()
    }
}
