/*
 * A no-argument function object that hides the overlay in the given OverlayState each time it is
 * invoked.
 */
package dalrolia

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class BlockingReasonDismissAction(
    private val overlayState: OverlayState
) : () -> Unit {

    override fun invoke() {
        overlayState.hide()
    }
}
