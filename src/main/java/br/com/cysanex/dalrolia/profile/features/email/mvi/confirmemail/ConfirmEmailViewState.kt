/*
 * Immutable state for the email confirmation screen, defaulting to idle with empty text and no
 * registration data.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.confirmemail

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

/**
 * Being a data class, equality compares all four fields.
 */
data class ConfirmEmailViewState(
    val cardNumber: String = "",
    val cardRegistrationData: CardRegistrationData? = null,
    val isLoading: Boolean = false,
    val authorizationCode: String = ""
)
