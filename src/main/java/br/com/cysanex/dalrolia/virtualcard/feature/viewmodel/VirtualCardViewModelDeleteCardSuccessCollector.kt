/*
 * Reacts to a successful card deletion by going back, emitting a toast result that carries the
 * deleted card's type, and tracking the delete action.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import br.com.cysanex.dalrolia.virtualcard.domain.model.ETypeVirtualCard
import br.com.cysanex.dalrolia.virtualcard.feature.result.VirtualCardResult

import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardViewModelDeleteCardSuccessCollector(
    private val viewModel: VirtualCardViewModel,
    private val type: ETypeVirtualCard
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        viewModel.handleBackPressed()
        viewModel.emitScreenResult(VirtualCardResult.ShowDeletedVirtualCardToast(type))
        // Tracking runs last, after the back navigation and the toast result.
        viewModel.trackActionDeleteCard(type)
    }

}
