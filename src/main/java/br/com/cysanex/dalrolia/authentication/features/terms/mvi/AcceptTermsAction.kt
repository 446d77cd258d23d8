/*
 * User actions on the terms screen, each carrying the new checked value of one checkbox.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.mvi

sealed class AcceptTermsAction {
    data class CheckAcceptUseTerms(val isChecked: Boolean) : AcceptTermsAction()
    data class CheckAcceptPrivacyPolicy(val isChecked: Boolean) : AcceptTermsAction()
}
