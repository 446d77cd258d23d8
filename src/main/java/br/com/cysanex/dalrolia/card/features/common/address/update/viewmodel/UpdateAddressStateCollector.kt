package br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.updateadress.data.Address
import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Coleta o endereço obtido pelo CEP e atualiza o estado da tela com os dados de cadastro
 * @property model [UpdateAddressViewModel]
 */
internal class UpdateAddressStateCollector(
  private val model: UpdateAddressViewModel,
) : FlowCollector<Address> {

  /**
   * uiState.value must be an UpdateAddressViewState, or the cast throws. A null
   * cardRegistrationData stays null, and only loadedZipCode becomes true. Otherwise street,
   * district, state and city are replaced and all other fields are kept.
   */
  override suspend fun emit(value: Address) {

    model.uiState.value.copy(
      loadedZipCode = true,
      cardRegistrationData = model.uiState.value.cardRegistrationData?.copy(
        address = value.address,
        neighborhood = value.neighborhood,
        state = value.state,
        city = value.city,
      ),
    ).also { viewState ->
      model.updateUiState(
        viewState,
      )
    }
  }
}
