/*
 * Internal callback that closes the hiring overlay: it sends Dismiss to HiringViewModel and then
 * hides the drawer's OverlayState.
 */
package dalrolia

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

internal class OverlayHideAction(
    private val hiringViewModel: HiringViewModel,
    private val overlayState: OverlayState,
) : () -> Unit {
    override fun invoke() = hideOverlay()

    private fun hideOverlay() {
        hiringViewModel.dispatch(HiringAction.Dismiss)
        // The view model is told first, then the overlay is hidden directly, on every call.
        overlayState.hide()
    }
}
