/*
 * Immutable view state; its defaults give empty text and no card data.
 */
package br.com.cysanex.dalrolia.profile.features.address.successadresschange.mvi

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

data class SuccessAddressChangeViewState(
    val fullAddress: String = "",
    val lastNumOfCard: String = "",
    @JvmField val cardRegistrationData: CardRegistrationData? = null
)
