/*
 * Wraps the caller's success callback so it receives the registration response first, and only
 * then is the loading flag cleared.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse

class AccountRegistrationSuccessHandler(
    private val onSuccess: (AccountRegistrationDataResponse) -> Unit,
    private val viewModel: RegistrationDataViewModel
) : (AccountRegistrationDataResponse) -> Unit {
    override fun invoke(response: AccountRegistrationDataResponse) {
        onSuccess(response)
        // State is read after onSuccess returns, so the copy keeps any changes that callback made.
        viewModel.updateUiState(viewModel.uiState.value.copy(isLoading = false))
    }
}
