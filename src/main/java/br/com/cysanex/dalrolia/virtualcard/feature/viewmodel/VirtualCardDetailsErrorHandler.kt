/*
 * Sends a failure from the card-details flow to the view model for display. The collector argument
 * is accepted but not read.
 */
package br.com.cysanex.dalrolia.virtualcard.feature.viewmodel

import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import kotlinx.coroutines.flow.FlowCollector

internal class VirtualCardDetailsErrorHandler(
    private val viewModel: VirtualCardViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<VirtualCardModel>,
        throwable: Throwable,
    ) {
        // A Throwable that is not an Exception, such as an Error, reaches showError as null.
        viewModel.showError(throwable as? Exception)
    }
}
