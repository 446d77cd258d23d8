package br.com.cysanex.dalrolia.profile.features.terms.mvi

/**
 * Ações do fluxo de termos do app.
 */
sealed class AppTermsAction {
    /**
     * Every action is a singleton object, so none can carry parameters.
     */
    object LoadTerms : AppTermsAction()

    object AcceptTerms : AppTermsAction()

    object RejectTerms : AppTermsAction()

    object OpenTermsDocument : AppTermsAction()
}
