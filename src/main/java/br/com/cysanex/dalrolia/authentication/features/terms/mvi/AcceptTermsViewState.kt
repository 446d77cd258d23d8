/*
 * Holds two acceptance flags, both false by default, and two URL strings; copy() yields changed
 * states.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.mvi

data class AcceptTermsViewState(
    val isAcceptedUseTerms: Boolean = false,
    val isAcceptedPrivacyPolicy: Boolean = false,
    val termsOfUseUrl: String = "",
    val privacyPolicyUrl: String = "",
)
