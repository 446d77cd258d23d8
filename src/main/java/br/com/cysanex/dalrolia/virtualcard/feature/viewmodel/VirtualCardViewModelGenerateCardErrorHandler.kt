/*
 * Handles a failed card generation by asking the view model to show an error, without emitting any
 * card to the collector.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel

import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardViewModelGenerateCardErrorHandler(
    private val viewModel: VirtualCardViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<in VirtualCardModel>,
        throwable: Throwable
    ) {
        run {
            // Non-Exception throwables are passed to showError as null.
            viewModel.showError(if (throwable is Exception) throwable else null)
        }
    }

}
