/*
 * Collects recent-activities results from a flow and shows the processing-status overlay each time
 * a Loaded result arrives. Every other result is ignored, and nothing here hides the overlay
 * again.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.mvi.RecentActivitiesResult

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

import kotlinx.coroutines.flow.FlowCollector

class RecentActivitiesResultCollector(
    private val processingStatusOverlayState: OverlayState
) : FlowCollector<RecentActivitiesResult> {
    override suspend fun emit(value: RecentActivitiesResult) {
        if (value is RecentActivitiesResult.Loaded) {
            processingStatusOverlayState.display()
        }
    }
}
