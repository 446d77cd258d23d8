package br.com.cysanex.dalrolia.commons.features.address.updateadress.mvi

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

/**
 * The address being edited; loadedZipCode turns true once the zip code lookup filled street,
 * district, city and state, isZipCodeInvalid when the lookup found no address.
 */
data class UpdateAddressViewState(
    val isLoading: Boolean = false,
    val cardRegistrationData: CardRegistrationData? = null,
    val loadedZipCode: Boolean = false,
    val isZipCodeInvalid: Boolean = false,
    val hasNoNumber: Boolean = false
) {
    /** Continue needs the whole address, and a complement when the address has no number. */
    val isAddressComplete: Boolean
        get() = cardRegistrationData?.let {
            it.zipCode.orEmpty().length == ZIP_CODE_LENGTH && !isZipCodeInvalid &&
                !it.address.isNullOrBlank() && !it.neighborhood.isNullOrBlank() &&
                !it.city.isNullOrBlank() && !it.state.isNullOrBlank() &&
                if (hasNoNumber) !it.complement.isNullOrBlank() else !it.number.isNullOrBlank()
        } ?: false

    companion object {
        const val ZIP_CODE_LENGTH = 8
    }
}
