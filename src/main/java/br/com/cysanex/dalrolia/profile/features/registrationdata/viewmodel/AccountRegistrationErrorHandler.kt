/*
 * Passes a failed registration call to the view model's generic exception handling together with
 * the retry action, then turns loading off.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

class AccountRegistrationErrorHandler(
    private val viewModel: RegistrationDataViewModel,
    private val onRetry: () -> Unit
) : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        viewModel.handleGenericExceptions(e, onRetry)
        viewModel.updateUiState(viewModel.uiState.value.copy(isLoading = false))
    }
}
