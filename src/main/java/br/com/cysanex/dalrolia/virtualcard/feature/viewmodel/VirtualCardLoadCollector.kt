/*
 * Collects loaded card results and, for each emitted value, first sends a screen-tracking
 * analytics event and then hands the value to the view model's loadCardInfo.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import br.com.cysanex.dalrolia.virtualcard.domain.model.GetVirtualCardModel
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAnalyticsAction
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardLoadCollector(
    private val viewModel: VirtualCardViewModel,
) : FlowCollector<GetVirtualCardModel> {
    override suspend fun emit(value: GetVirtualCardModel) {
        // Tracking comes before loading, so the screen event fires even if loadCardInfo then
        // fails.
        viewModel.dispatchAnalytics(
            VirtualCardAnalyticsAction.TrackScreen(
                "porteira-cartao",
            )
        )
        viewModel.loadCardInfo(value)
    }
}
