package br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

/**
 * What the update-address form sends: ConfirmAction when it opens (loads the address being
 * edited), BackAction from the header or back button, field edits, the post-office link and the
 * continue button.
 */
sealed class UpdateAddressAction {
    object ConfirmAction : UpdateAddressAction()
    object BackAction : UpdateAddressAction()
    data class ZipCodeTextChange(val zipCode: String) : UpdateAddressAction()
    data class AddressChange(val cardRegistrationData: CardRegistrationData) : UpdateAddressAction()
    data class NoNumberChange(val hasNoNumber: Boolean) : UpdateAddressAction()
    object PostOfficeClick : UpdateAddressAction()
    object ContinueClick : UpdateAddressAction()
}
