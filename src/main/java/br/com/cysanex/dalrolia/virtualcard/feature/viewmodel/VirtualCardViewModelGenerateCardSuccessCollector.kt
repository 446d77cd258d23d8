/*
 * For each generated card, records the success under the card's type, then opens that card's
 * details through the view model.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel

import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardViewModelGenerateCardSuccessCollector(
    private val viewModel: VirtualCardViewModel
) : FlowCollector<VirtualCardModel> {

    override suspend fun emit(value: VirtualCardModel) {
        viewModel.trackSuccessGenerate(value.type)
        viewModel.openCardDetails(value)
    }

}
