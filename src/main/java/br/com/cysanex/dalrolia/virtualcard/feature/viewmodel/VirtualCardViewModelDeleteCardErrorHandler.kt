/*
 * Handles a failed card deletion by asking the view model to show an error.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardViewModelDeleteCardErrorHandler(
    private val viewModel: VirtualCardViewModel
) {

    suspend operator fun invoke(
        collector: FlowCollector<in Unit>,
        throwable: Throwable
    ) {
        run {
            // Throwables that are not Exceptions, such as Errors, are passed to showError as null.
            viewModel.showError(if (throwable is Exception) throwable else null)
        }
    }

}
