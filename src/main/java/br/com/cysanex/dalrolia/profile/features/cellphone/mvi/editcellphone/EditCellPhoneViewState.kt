/*
 * Screen state for editing a cellphone number, with its error and validity flags, loading status
 * and card registration data.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.editcellphone

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

/**
 * Defaults describe an empty form that is not loading; the two var properties are plain mutable
 * Java fields through JvmField.
 */
data class EditCellPhoneViewState(
    val hasErrorCellphoneNumber: Boolean = false,
    val cellPhoneNumber: String = "",
    val hasValidCellphoneNumber: Boolean = false,
    @JvmField var isLoading: Boolean = false,
    @JvmField var cardRegistrationData: CardRegistrationData? = null,
)
