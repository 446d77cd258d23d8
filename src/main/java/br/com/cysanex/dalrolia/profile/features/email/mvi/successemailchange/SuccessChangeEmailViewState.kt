/*
 * Immutable view state carrying a card number and an email as strings.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.successemailchange

data class SuccessChangeEmailViewState(
    val cardNumber: String = "",
    val email: String = ""
)
