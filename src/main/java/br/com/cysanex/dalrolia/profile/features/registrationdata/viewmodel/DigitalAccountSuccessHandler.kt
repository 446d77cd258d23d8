/*
 * Success callback for the digital account fetch that stores the response on profile info, runs
 * onSuccess, and then clears loading, step for step like CardAndAccountSuccessHandler.
 */
package br.com.cysanex.dalrolia.profile.features.registrationdata.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse

class DigitalAccountSuccessHandler(
    private val viewModel: RegistrationDataViewModel,
    private val onSuccess: () -> Unit
) : (AccountRegistrationDataResponse) -> Unit {
    override fun invoke(response: AccountRegistrationDataResponse) {
        viewModel.profileInfo.digitalAccountInfo = response
        onSuccess()
        viewModel.updateUiState(viewModel.uiState.value.copy(isLoading = false))
    }
}
