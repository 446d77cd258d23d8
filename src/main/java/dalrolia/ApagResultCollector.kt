/*
 * Collects the apag result flow and turns each result into a UI effect. A call-center result logs
 * an analytics view and shows the overlay, a dialer result passes its number to the callback, and
 * other results are dropped.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.apag.analytics.ApagAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.apag.mvi.ApagResult
import br.com.cysanex.dalrolia.homebank.features.apag.viewmodel.ApagViewModel

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

internal class ApagResultCollector(
    private val viewModel: ApagViewModel,
    private val overlayState: OverlayState,
    private val onShowDialer: (String) -> Unit,
) : FlowCollector<ApagResult> {
    override suspend fun emit(value: ApagResult) {
        when (value) {
            is ApagResult.OnShowCallCenter -> {
                // Logs the bottom-sheet view event before the overlay is displayed.
                viewModel.dispatchAnalyticsEvents(ApagAnalyticsEvents.CallCenterBottomSheetView)
                overlayState.display()
            }

            is ApagResult.OnShowDialer -> {
                // The phone number goes to the callback as received.
                onShowDialer(value.phoneNumber)
            }

            else -> {
                // Other results are ignored
            }
        }
    }

}
