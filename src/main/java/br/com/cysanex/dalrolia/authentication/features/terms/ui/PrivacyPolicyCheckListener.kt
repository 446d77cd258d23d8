/*
 * Adapts a Boolean checkbox callback to onUiEvent by wrapping each checked value in a
 * CheckAcceptPrivacyPolicy action, so both checking and unchecking dispatch an action.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsAction

internal fun PrivacyPolicyCheckListener(
    onUiEvent: (AcceptTermsAction) -> Unit
) = { checked: Boolean ->
    onUiEvent(AcceptTermsAction.CheckAcceptPrivacyPolicy(checked))
}
