/*
 * Holds one immutable snapshot of the email-editing screen, whose defaults describe a screen still
 * loading, with an empty, unchanged, error-free email and no card registration data.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.editemail

import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData

data class EditEmailViewState(
    val hasErrorEmail: Boolean = false,
    val email: String = "",
    val hasValidEmail: Boolean = false,
    @JvmField val hasFieldChanged: Boolean = false,
    @JvmField val isLoading: Boolean = true,
    @JvmField val cardRegistrationData: CardRegistrationData? = null
)
