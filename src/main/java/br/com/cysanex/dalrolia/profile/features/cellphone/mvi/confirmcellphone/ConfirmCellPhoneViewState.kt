/*
 * Holds the screen state for confirming a cell phone; the default values give an empty,
 * not-loading starting state.
 */
package br.com.cysanex.dalrolia.profile.features.cellphone.mvi.confirmcellphone

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

/**
 * All properties are vals, so a changed state needs copy() to build a new instance.
 */
data class ConfirmCellPhoneViewState(
    val cardNumber: String = "",
    val cardRegistrationData: CardRegistrationData? = null,
    val isLoading: Boolean = false,
    val authorizationCode: String = ""
)
