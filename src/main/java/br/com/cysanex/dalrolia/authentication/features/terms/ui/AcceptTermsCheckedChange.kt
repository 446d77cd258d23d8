package br.com.cysanex.dalrolia.authentication.features.terms.ui

import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsAction

/**
 * Sends each checkbox toggle as a CheckAcceptUseTerms action with the new checked state.
 */
class AcceptTermsCheckedChange(private val onUiEvent: (AcceptTermsAction) -> Unit) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onUiEvent(AcceptTermsAction.CheckAcceptUseTerms(checked))
    }
}
