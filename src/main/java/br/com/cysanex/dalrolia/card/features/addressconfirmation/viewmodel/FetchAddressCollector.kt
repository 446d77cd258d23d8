/*
 * Applies each profile response from a flow to the address confirmation view model. It formats the
 * address, replaces loading and error flags in the current UI state, stores the registration data,
 * and then resets the retry count.
 */
package br.com.cysanex.dalrolia.card.features.addressconfirmation.viewmodel

import br.com.cysanex.dalrolia.card.features.addressconfirmation.data.model.ProfileDataModelResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.utils.AddressUtils
import kotlinx.coroutines.flow.FlowCollector

internal class FetchAddressCollector(private val viewModel: AddressConfirmationViewModel) : FlowCollector<ProfileDataModelResponse> {
    override suspend fun emit(response: ProfileDataModelResponse) {
        // A null payload falls back to empty registration data only for formatting, so the UI
        // state still receives null here.
        val registrationData = response.data ?: CardRegistrationData()
        val formattedAddress = AddressUtils.formatCardAddress(registrationData).orEmpty()

        viewModel.updateUiState(
            viewModel.uiState.value.copy(
                isLoadingAddress = false,
                isShowGenericError = false,
                cardRegistrationData = response.data,
                fullAddress = formattedAddress
            )
        )

        viewModel.setCardRegistrationData(response.data)
        viewModel.resetRetryCount()
    }
}
