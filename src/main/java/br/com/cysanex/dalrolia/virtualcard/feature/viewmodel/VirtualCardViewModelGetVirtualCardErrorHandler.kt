/*
 * Handles a failure while fetching the virtual card by asking the view model to show an error,
 * with nothing emitted to the collector.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import br.com.cysanex.dalrolia.virtualcard.domain.model.GetVirtualCardModel

import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardViewModelGetVirtualCardErrorHandler(
    private val viewModel: VirtualCardViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<in GetVirtualCardModel>,
        throwable: Throwable
    ) {
        run {
            // Errors and other non-Exception throwables reach showError as null.
            viewModel.showError(if (throwable is Exception) throwable else null)
        }
    }

}
