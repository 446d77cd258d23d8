/*
 * Collects virtual card models from a flow and passes each one, in the order emitted, to the view
 * model's openCardDetails.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardDetailsCollector(
    private val viewModel: VirtualCardViewModel,
) : FlowCollector<VirtualCardModel> {
    override suspend fun emit(value: VirtualCardModel) {
        viewModel.openCardDetails(value)
    }
}
