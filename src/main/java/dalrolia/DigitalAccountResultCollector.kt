/*
 * Reacts to each digital-account result emitted by a flow. A dismissal logs a screen-view event
 * through the view model and shows the overlay. A dialer result passes its phone number to the
 * supplied callback.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.digitalaccount.analytics.DigitalAccountAnalyticsEvents
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.mvi.DigitalAccountResult
import br.com.cysanex.dalrolia.homebank.features.digitalaccount.viewmodel.DigitalAccountViewModel

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

private class DigitalAccountResultCollector(
    private val viewModel: DigitalAccountViewModel,
    private val overlayState: OverlayState,
    private val onShowDialer: (String) -> Unit
) : FlowCollector<DigitalAccountResult> {
    /**
     * Runs once for each emitted value, and the flow waits until the branch for that value
     * returns.
     */
    override suspend fun emit(value: DigitalAccountResult) {
        when (value) {
            is DigitalAccountResult.Dismissed -> {
                viewModel
                    .dispatchAnalyticsEvents(
                        DigitalAccountAnalyticsEvents.ScreenViewEvent
                    )
                // Runs only after the screen-view event has been dispatched, so the analytics call
                // comes before the overlay is shown.
                overlayState.display()
            }

            is DigitalAccountResult.OnShowDialer -> onShowDialer.invoke(value.phoneNumber)
        }
    }
}
