/*
 * Immutable state for the confirm-address screen; every field has a default, so an empty state can
 * be built with no arguments.
 */
package br.com.cysanex.dalrolia.commons.features.address.confirmaddress.mvi

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.AccountRegistrationDataResponse
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import java.io.Serializable

/**
 * Writing this state with Java serialization also writes both registration objects when they are
 * non-null, so their types must be serializable too.
 */
data class ConfirmAddressViewState (
        val lastNumOfCard: String = "",
        val isLoading: Boolean = false,
        val fullAddress: String = "",
        val authorizationCode: String = "",
        @JvmField val cardRegistrationData: CardRegistrationData? = null,
        @JvmField val accountRegistrationData: AccountRegistrationDataResponse? = null
): Serializable
