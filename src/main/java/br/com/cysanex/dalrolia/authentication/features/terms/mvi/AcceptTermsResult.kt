/*
 * Singleton results of the terms flow; unlike the matching actions, the check results hold no
 * checked flag.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.mvi

sealed class AcceptTermsResult {
    object CheckAcceptUseTerms : AcceptTermsResult()
    object CheckAcceptPrivacyPolicy : AcceptTermsResult()
    object NavigateToCreatePassword : AcceptTermsResult()
}
