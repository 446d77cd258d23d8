/*
 * Adapts an OverlayState into a no-argument callback that asks it to hide on every call.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class HideOverlayAction(
    val overlayState: OverlayState
) : () -> Unit {
    override fun invoke() {
        hideOverlay()
    }
    private fun hideOverlay() {
        overlayState.hide()
    }
}
