package br.com.cysanex.dalrolia.profile.features.terms.mvi

/**
 * Resultados do fluxo de termos do app.
 */
sealed class AppTermsResult {
    /**
     * Results are data-free singletons, so each signals only which outcome occurred.
     */
    object LoadedResult : AppTermsResult()

    object RejectedResult : AppTermsResult()

    object AcceptedResult : AppTermsResult()

    object DocumentResult : AppTermsResult()
}
