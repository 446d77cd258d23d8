/*
 * Error callback for the digital account fetch that records the exception in UI state but still
 * completes the flow through onSuccess, then clears loading.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

class DigitalAccountErrorHandler(
    private val viewModel: RegistrationDataViewModel,
    private val onSuccess: () -> Unit
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        viewModel.updateUiState(
            viewModel.uiState.value.copy(
                accountRegistrationDataLoadingException = e
            )
        )
        // Runs after the exception is recorded, so state already holds it when the callback
        // executes.
        onSuccess()
        viewModel.updateUiState(viewModel.uiState.value.copy(isLoading = false))
    }
}
