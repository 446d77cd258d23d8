package br.com.cysanex.dalrolia.card.features.common.address.update.viewmodel

import br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi.UpdateAddressAction

/**
 * Despacha a ação de alteração do CEP para o [UpdateAddressViewModel]
 * @property model [UpdateAddressViewModel]
 * @property zipCode String
 */
internal class UpdateAddressZipCodeDispatch(
  private val model: UpdateAddressViewModel,
  private val zipCode: String,
) : () -> Unit {

  /**
   * Each call dispatches a new ZipCodeTextChange with the zipCode fixed at construction, so
   * repeated calls resend the same value.
   */
  override operator fun invoke() {
    UpdateAddressAction.ZipCodeTextChange(zipCode).also { zipState ->
      model.dispatch(
        zipState,
      )
    }
  }
}
