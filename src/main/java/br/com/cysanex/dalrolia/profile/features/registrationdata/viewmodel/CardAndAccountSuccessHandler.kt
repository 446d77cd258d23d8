/*
 * Success callback that stores the fetched account response on the view model's profile info,
 * notifies the caller, and then turns loading off.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse

class CardAndAccountSuccessHandler(
    private val viewModel: RegistrationDataViewModel,
    private val onSuccess: () -> Unit
) : (AccountRegistrationDataResponse) -> Unit {
    override fun invoke(response: AccountRegistrationDataResponse) {
        // Stored before onSuccess runs, so that callback can already read the new account data.
        viewModel.profileInfo.digitalAccountInfo = response
        onSuccess()
        viewModel.updateUiState(viewModel.uiState.value.copy(isLoading = false))
    }
}
