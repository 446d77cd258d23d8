package br.com.cysanex.dalrolia.profile.features.address.updateaddress.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressViewState
import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address

import kotlinx.coroutines.flow.FlowCollector

internal class AddressCollector(private val viewModel: UpdateAddressViewModel) : FlowCollector<Address> {
    override suspend fun emit(value: Address) {
        val loadingState: UpdateAddressViewState = viewModel.uiState.value
        val cardAddressProfile = viewModel.uiState.value.cardRegistrationData
        // With no cardRegistrationData yet, it stays null and the received address is dropped.
        // Otherwise only address, neighborhood, state and city are replaced. In both cases the
        // zip code counts as loaded.
        val state =
            if (cardAddressProfile != null) cardAddressProfile.copy(
                address = value.address,
                neighborhood = value.neighborhood,
                state = value.state,
                city = value.city
            ) else null
        viewModel.updateUiState(loadingState.copy(loadedZipCode = true, cardRegistrationData = state))
    }
}
