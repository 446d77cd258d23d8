/*
 * On each emission, marks the duplicate request as finished and clears its progress and error
 * flags, then resets the view model's retry count.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class RequestDuplicateCollector(private val viewModel: AddressConfirmationViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.updateUiState(
            viewModel.uiState.value.copy(
                isRequestingDuplicate = false,
                isRequestFinished = true,
                isShowGenericError = false
            )
        )

        viewModel.resetRetryCount()
    }
}
